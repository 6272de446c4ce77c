package analytics

/**
 * Sources reported with schedule events.
 */
object ScheduleAnalytics {
    fun cancelSource(): String = "schedule_cancel"

    fun checkInSource(): String = "schedule_check_in"
}
