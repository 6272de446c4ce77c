/*
 * When a scheduled item happens: a zoned start and end, or only a calendar date; both cases are
 * parcelable.
 */
package app.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.LocalDate
import java.time.ZonedDateTime

sealed class ScheduleTime : Parcelable {

    @Parcelize
    data class TimeRange(val start: ZonedDateTime, val end: ZonedDateTime) : ScheduleTime()

    @Parcelize
    data class DateOnlySlot(val date: LocalDate) : ScheduleTime()
}
