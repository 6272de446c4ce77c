package app.ui.mapper

import android.graphics.Typeface
import app.booking.ScheduleTime
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import util.DateFormatter

object TimeStatusResolver {
    fun statusText(time: ScheduleTime): String = when {
        isOver(time) -> "Completed"
        time is ScheduleTime.TimeRange && ZonedDateTime.now().isAfter(time.start) -> "In progress"
        else -> "Upcoming"
    }

    /** A Typeface style: bold while the visit is still ahead or running. */
    fun statusStyle(time: ScheduleTime): Int = if (isOver(time)) Typeface.NORMAL else Typeface.BOLD

    /** The start's date in the device locale, e.g. "Dec 10, 2026". */
    fun primaryText(dateTime: ZonedDateTime): String =
        dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))

    /** The start's time in the device locale, e.g. "6:00 PM". */
    fun secondaryText(dateTime: ZonedDateTime): String = DateFormatter.formatTime(dateTime, withTimeZone = false)

    private fun isOver(time: ScheduleTime): Boolean = when (time) {
        is ScheduleTime.TimeRange -> ZonedDateTime.now().isAfter(time.end)
        is ScheduleTime.DateOnlySlot -> time.date.isBefore(LocalDate.now())
    }
}
