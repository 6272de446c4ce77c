/*
 * Checks Visit's late-window and past flags and ClassEntity's duration and time-range text. The
 * first test builds visits relative to the real clock: one starting in 30 minutes, one that
 * started a day ago, and a date-only slot two days back. The date-only slot is expected to be
 * neither late nor past. The class test expects 45 minutes and two range formats for a timed
 * class, and 0 and empty text for a date-only one.
 */
package app.booking

import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import java.time.LocalDate
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VisitTimesTest {
    init {
        // The expected times use the US AM/PM form, so the default locale is fixed when each test
        // instance is built.
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    @Test
    fun lateWindowAndPast() {
        val now = ZonedDateTime.now()
        val soon = classVisit().copy(dateTime = ScheduleTime.TimeRange(now.plusMinutes(30), now.plusMinutes(75)))
        val yesterday = classVisit().copy(dateTime = ScheduleTime.TimeRange(now.minusDays(1), now.minusDays(1).plusHours(1)))
        val dateOnly = classVisit().copy(dateTime = ScheduleTime.DateOnlySlot(LocalDate.now().minusDays(2)))

        assertTrue(soon.isInLateWindow)
        assertFalse(soon.isPast)
        assertTrue(yesterday.isPast)
        assertFalse(dateOnly.isInLateWindow)
        assertFalse(dateOnly.isPast)
        // The fixture's START is far from the current time, so the default class visit is outside
        // the late window.
        assertFalse(classVisit().isInLateWindow)
    }

    @Test
    fun classDurationAndTimeRange() {
        val timed = ClassEntity(
            MemberRole(1L), "Spin", "Cycling", "Ana Lee", "Main Studio", ScheduleTime.TimeRange(START, START.plusMinutes(45)),
            true, true, false, false, false, false, IdentityUserId("spin-1"), null, null
        )
        val dateOnly = timed.copy(scheduleTime = ScheduleTime.DateOnlySlot(START.toLocalDate()))

        assertEquals(45L, timed.durationInMinutes())
        // The replace turns a narrow no-break space before AM or PM into a plain space, so the
        // check holds whichever space the formatter emits.
        assertEquals("(6:00 PM - 6:45 PM)", timed.formatTimeRange(contained = true).replace('\u202f', ' '))
        assertEquals("6:00 PM - 6:45 PM", timed.formatTimeRange().replace('\u202f', ' '))
        assertEquals(0L, dateOnly.durationInMinutes())
        assertEquals("", dateOnly.formatTimeRange(contained = true))
    }
}
