/*
 * An event to add to a device calendar, with its times and zone.
 */
package app.calendar.model

public data class CalendarEvent(
    val title: String,
    val location: String,
    val description: String,
    val allDay: Boolean,
    val startTime: Long,
    val endTime: Long,
    val timeZone: String,
)
