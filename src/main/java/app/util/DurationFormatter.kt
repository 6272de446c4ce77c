/*
 * Formats visit lengths and time ranges as text for display.
 */
package app.util

import java.time.Duration
import java.time.ZonedDateTime
import util.DateFormatter

object DurationFormatter {
    /** "45 min" / "1 hr 15 min"; as a description "45 minutes" / "1 hour 15 minutes". */
    fun formatDuration(start: ZonedDateTime, end: ZonedDateTime, isDescription: Boolean = false): String {
        // Whole minutes; any leftover seconds are dropped.
        val minutes = Duration.between(start, end).toMinutes()
        val hours = minutes / 60
        val rest = minutes % 60
        val hourUnit = if (!isDescription) "hr" else if (hours == 1L) "hour" else "hours"
        val minuteUnit = if (!isDescription) "min" else if (rest == 1L) "minute" else "minutes"
        // 75 minutes gives "1 hr 15 min", 60 gives "1 hr", and 0 gives "0 min", because minutes
        // also show when there are no hours.
        return listOfNotNull(
            "$hours $hourUnit".takeIf { hours > 0 },
            "$rest $minuteUnit".takeIf { rest > 0 || hours == 0L }
        ).joinToString(" ")
    }

    /** "6:00 PM - 7:00 PM" in the device locale, or the start time alone. */
    fun formatTimeRange(start: ZonedDateTime, end: ZonedDateTime, includeEndTime: Boolean = true): String {
        val startTime = DateFormatter.formatTime(start, withTimeZone = false)
        // Both ends are formatted without a zone.
        return if (includeEndTime) "$startTime - ${DateFormatter.formatTime(end, withTimeZone = false)}" else startTime
    }
}
