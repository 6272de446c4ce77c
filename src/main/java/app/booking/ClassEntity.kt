/*
 * A class as shown to the user, with its schedule time, people and places, booking state flags,
 * ids and two optional dates.
 */
package app.booking

import com.weldaza.fma.feature.authentication.domain.IdentityUserId

import java.time.LocalDate

data class ClassEntity(
    val id: MemberRole,
    val name: String,
    val serviceName: String,
    val staffName: String,
    val locationName: String,
    val scheduleTime: ScheduleTime,
    val isEnrolled: Boolean,
    val isCancelable: Boolean,
    val isWaitlisted: Boolean,
    val canEnroll: Boolean,
    val canScheduleAppointment: Boolean,
    val isEnrolling: Boolean,
    val semanticId: IdentityUserId,
    val enrolledUptoDate: LocalDate?,
    val dateCreatedUptoDate: LocalDate?
) {
    /**
     * Null for a DateOnlySlot, since only TimeRange carries zoned start and end times; endAt
     * follows the same rule.
     */
    val startAt get() = (scheduleTime as? ScheduleTime.TimeRange)?.start
    val endAt get() = (scheduleTime as? ScheduleTime.TimeRange)?.end
}
