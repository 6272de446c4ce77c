/*
 * A value holder for one cached class: names, optional start and end times, enrollment and booking
 * flags, a semantic id, and two optional dates that are null when unset.
 */
package com.weldaza.fma.core.data.cache.entities

import java.time.LocalDate
import java.time.ZonedDateTime

data class ClassEntity(
    val id: Long,
    val name: String,
    val serviceName: String,
    val staffName: String,
    val locationName: String,
    val startAt: ZonedDateTime?,
    val endAt: ZonedDateTime?,
    val isEnrolled: Boolean,
    val isCancelable: Boolean,
    val isWaitlisted: Boolean,
    val canEnroll: Boolean,
    val canScheduleAppointment: Boolean,
    val isEnrolling: Boolean,
    val semanticId: String,
    val enrolledUptoDate: LocalDate?,
    val dateCreatedUptoDate: LocalDate?,
)
