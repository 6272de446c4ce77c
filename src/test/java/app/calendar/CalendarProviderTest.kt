/*
 * Exercises CalendarProvider against a CalendarContentProvider registered with Robolectric. One
 * calendar is inserted directly through the resolver. The test then lists the calendars, inserts
 * two events, adds a reminder to each and deletes events by matching their values.
 */
package app.calendar

import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.contentValuesOf
import androidx.test.core.app.ApplicationProvider
import app.calendar.model.CalendarEvent
import app.calendar.model.CalendarInfo
import com.android.providers.calendar.CalendarContentProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarProviderTest {
    @Test
    fun listsCalendarsAndAddsAndRemovesEvents() = runBlocking {
        // Registers the provider under the calendar authority, so the resolver's calendar URIs
        // reach it.
        Robolectric.setupContentProvider(CalendarContentProvider::class.java, "com.android.calendar")
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        resolver.insert(Uri.parse("content://com.android.calendar/calendars"), contentValuesOf(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME to "Home"))
        val provider = CalendarProvider(resolver)
        assertEquals(listOf(CalendarInfo(1, "Home")), provider.getCalendars())

        val yoga = CalendarEvent("Yoga", "A", "Flow", false, 1_000, 4_000, "UTC")
        val eventIds = provider.insertEvents(1, listOf(yoga, yoga.copy(title = "Spin")))
        // The two events are expected to get ids 2 and 3, in insert order.
        assertEquals(listOf(2L, 3L), eventIds)
        assertEquals(2, provider.insertReminders(15, eventIds).size)

        // Only yoga matches a stored event, because the copy starting at 2000 matches none, so one
        // row is deleted. Deleting yoga again then removes nothing.
        assertEquals(1, provider.deleteEvents(listOf(yoga, yoga.copy(startTime = 2_000L))))
        assertEquals(0, provider.deleteEvents(listOf(yoga)))
    }
}
