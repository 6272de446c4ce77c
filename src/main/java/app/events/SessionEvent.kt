/*
 * A scheduled session with its host, Date start and end, counts, capacity and rating. SessionHost
 * has one case, Instructor, so a when over it needs only that branch.
 */
package app.events

import java.util.Date

sealed class SessionHost {
    data class Instructor(val id: String, val name: String, val imageUrl: String) : SessionHost()
}

data class SessionEvent(
    val id: Long,
    val mindBodyId: Long,
    val name: String,
    val imageUrlSmall: String,
    val startDatetime: Date,
    val endDatetime: Date,
    val extraInfo: Int,
    val description: String,
    val websiteUrl: String,
    val location: String,
    val imageUrl: String,
    val durationInMinutes: Int,
    val classesBooked: Int,
    val rating: Float,
    val capacity: Int,
    val instructor: SessionHost,
    val status: String
)
