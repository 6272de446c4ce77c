/*
 * Reads and writes the device calendar through the calendar content provider, using the
 * ContentResolver given at construction as its only state. Calendars come back as id and
 * display-name pairs. Events are inserted into one chosen calendar, and the row ids returned can
 * be passed to insertReminders to attach an alert to each. Deletion matches events by title, start
 * and end rather than by id.
 */
package app.calendar

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.contentValuesOf
import app.calendar.data.CalendarDataSource
import app.calendar.model.CalendarEvent
import app.calendar.model.CalendarInfo

/**
 * Implementation of [CalendarDataSource] that uses [ContentResolver] to fetch data from
 * the calendar [ContentProvider] on device
 */
public class CalendarProvider(private val contentResolver: ContentResolver) : CalendarDataSource {

    /**
     * Queries every calendar row with a two-column projection; a null cursor yields an empty list
     * rather than an error.
     */
    public override suspend fun getCalendars(): List<CalendarInfo> {
        val calendars = ArrayList<CalendarInfo>()
        val calendarCursor = contentResolver.query(
            Uri.parse("content://com.android.calendar/calendars"),
            arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
            ),
            null,
            null,
            null
        )
        try {
            if (calendarCursor != null) {
                while (calendarCursor.moveToNext()) {
                    // Indices 0 and 1 follow the projection order above, so reordering that array
                    // means changing these reads.
                    val id = calendarCursor.getLong(0)
                    val name = calendarCursor.getString(1)
                    calendars.add(CalendarInfo(id, name))
                }
            }
        } finally {
            // Closing in finally releases the cursor even if a read throws partway through.
            calendarCursor?.close()
        }

        return calendars
    }

    public override suspend fun insertEvents(
        calendarId: Long,
        calendarEvents: List<CalendarEvent>
    ): List<Long> {
        // Each event is inserted separately; a null uri or any thrown exception drops that event,
        // so the result can be shorter than the input and positions stop lining up, e.g. three
        // events with the second failing give two ids.
        return calendarEvents.mapNotNull { event ->
            // insert can throw here if the provider crashes
            // TODO: Handle the exception here
            try {
                val uri = contentResolver.insert(
                    Uri.parse("content://com.android.calendar/events"),
                    contentValuesOf(
                        CalendarContract.Events.CALENDAR_ID to calendarId,
                        CalendarContract.Events.TITLE to event.title,
                        CalendarContract.Events.EVENT_LOCATION to event.location,
                        CalendarContract.Events.DESCRIPTION to event.description,
                        CalendarContract.Events.ALL_DAY to event.allDay,
                        CalendarContract.Events.DTSTART to event.startTime,
                        CalendarContract.Events.DTEND to event.endTime,
                        CalendarContract.Events.EVENT_TIMEZONE to event.timeZone,
                        CalendarContract.Events.HAS_ALARM to 1
                    )
                )

                uri?.let { ContentUris.parseId(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    public override suspend fun insertReminders(
        reminderTimeInMinutes: Int,
        calendarEventIds: List<Long>
    ): List<Long> {
        // Adds one alert-style reminder per event id, firing reminderTimeInMinutes before the
        // event; failed inserts are dropped as in insertEvents.
        return calendarEventIds.mapNotNull { eventId ->
            // insert can throw here if the provider crashes
            // TODO: Handle the exception here
            try {
                val uri = contentResolver.insert(
                    Uri.parse("content://com.android.calendar/reminders"),
                    contentValuesOf(
                        CalendarContract.Reminders.EVENT_ID to eventId,
                        CalendarContract.Reminders.METHOD to CalendarContract.Reminders.METHOD_ALERT,
                        CalendarContract.Reminders.MINUTES to reminderTimeInMinutes
                    )
                )

                uri?.let { ContentUris.parseId(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Every stored event with the same title, start and end is deleted, duplicates included; times
     * are compared as their toString form, and the result sums rows removed per event, e.g.
     * matches of 2 and 0 give 2.
     */
    override suspend fun deleteEvents(calendarEvents: List<CalendarEvent>): Int =
        calendarEvents.map { event ->
            val selectionArgs = arrayOf(
                event.title,
                event.startTime.toString(),
                event.endTime.toString()
            )

            contentResolver.delete(
                Uri.parse("content://com.android.calendar/events"),
                "${CalendarContract.Events.TITLE} = ? and " +
                        "${CalendarContract.Events.DTSTART} = ? and " +
                        "${CalendarContract.Events.DTEND} = ?",
                selectionArgs
            )
        }.sum()

    private companion object
}
