package app.calendar

import android.content.ContentResolver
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
    private fun ContentResolver.count(table: String) =
        query(Uri.parse("content://com.android.calendar/$table"), null, null, null, null)!!.use { it.count }

    @Test
    fun listsCalendarsAndAddsAndRemovesEvents() = runBlocking {
        Robolectric.setupContentProvider(CalendarContentProvider::class.java, "com.android.calendar")
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        resolver.insert(
            Uri.parse("content://com.android.calendar/calendars"),
            contentValuesOf(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME to "Home")
        )
        val provider = CalendarProvider(resolver)

        val calendars = provider.getCalendars()
        assertEquals(listOf(CalendarInfo(1, "Home")), calendars)

        val yoga = CalendarEvent("Yoga", "Studio A", "Flow", false, 1_000L, 4_600_000L, "UTC")
        val spin = CalendarEvent("Spin", "Studio B", "Ride", false, 9_000L, 12_600_000L, "UTC")
        val eventIds = provider.insertEvents(calendars[0].id, listOf(yoga, spin))
        assertEquals(2, eventIds.size)
        assertEquals(2, provider.insertReminders(15, eventIds).size)
        assertEquals(2, resolver.count("reminders"))

        assertEquals(1, provider.deleteEvents(listOf(yoga, yoga.copy(startTime = 2_000L))))
        assertEquals(1, resolver.count("events"))
    }
}
