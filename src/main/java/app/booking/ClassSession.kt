/*
 * A class session's display details, capacity and status text.
 */
package app.booking

data class ClassSession(
    val id: Long,
    val title: String,
    val description: String,
    val location: String,
    val capacity: Int,
    val instructorName: String,
    val status: String
)
