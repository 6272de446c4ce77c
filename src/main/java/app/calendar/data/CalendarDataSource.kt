package app.calendar.data

import app.calendar.model.CalendarEvent
import app.calendar.model.CalendarInfo

/** The device's calendars: list them, add and remove events and reminders. */
public interface CalendarDataSource {
    public suspend fun getCalendars(): List<CalendarInfo>

    public suspend fun insertEvents(calendarId: Long, calendarEvents: List<CalendarEvent>): List<Long>

    public suspend fun insertReminders(reminderTimeInMinutes: Int, calendarEventIds: List<Long>): List<Long>

    public suspend fun deleteEvents(calendarEvents: List<CalendarEvent>): Int
}
