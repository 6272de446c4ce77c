/*
 * Extension helpers on ClassEntity that only give a result when scheduleTime is a TimeRange. Other
 * schedule kinds give 0 minutes or an empty string.
 */
package app.booking

import java.time.temporal.ChronoUnit
import app.util.DurationFormatter

fun ClassEntity.durationInMinutes(): Long {
    return if (scheduleTime is ScheduleTime.TimeRange) {
        // Counts whole minutes and drops any remainder: 9:00 to 10:30 gives 90. The result is
        // negative if end comes before start.
        ChronoUnit.MINUTES.between(scheduleTime.start, scheduleTime.end)
    } else {
        0L
    }
}

fun ClassEntity.formatTimeRange(
    contained: Boolean = false
): String {
    return if (scheduleTime is ScheduleTime.TimeRange) {
        DurationFormatter.formatTimeRange(scheduleTime.start, scheduleTime.end).let {
            // When contained is true, the range is wrapped in parentheses, for example "(9:00 -
            // 10:00)" if the formatter returns that.
            if (contained) {
                "($it)"
            } else {
                it
            }
        }
    } else {
        ""
    }
}
