/*
 * Holds one booked visit as a parcelable record and derives two time checks from its schedule
 * against the current clock; a date-only schedule never counts as late or past, and ratingState is
 * the only mutable field.
 */
package app.booking

import android.os.Parcelable

import com.weldaza.fma.feature.profile.presentation.RatingState
import com.mindbodyonline.domain.ProgramType

import kotlinx.parcelize.Parcelize

import java.time.ZonedDateTime

@Parcelize
data class VisitEntity constructor(
    val programType: ProgramType,
    val name: String,
    val description: String,
    val siteVisitId: Long,
    val dateTime: ScheduleTime,
    val location: LocationInfo,
    val staffState: StaffRole,
    val maskStaff: Boolean,
    val details: BookingItem,
    var ratingState: RatingState
) : Parcelable {

    // True from 60 minutes before the start time onwards
    val isInLateWindow: Boolean
        get() = when (dateTime) {
            is ScheduleTime.DateOnlySlot -> false
            is ScheduleTime.TimeRange -> ZonedDateTime.now().isAfter(dateTime.start.minusMinutes(60L))
        }

    /**
     * Compares with the end rather than the start, so a visit in progress is late but not yet
     * past: a 10:00–11:00 visit checked at 10:30 is exactly that.
     */
    val isPast: Boolean
        get() = when (dateTime) {
            is ScheduleTime.DateOnlySlot -> false
            is ScheduleTime.TimeRange -> ZonedDateTime.now().isAfter(dateTime.end)
        }
}

typealias Visit = VisitEntity
