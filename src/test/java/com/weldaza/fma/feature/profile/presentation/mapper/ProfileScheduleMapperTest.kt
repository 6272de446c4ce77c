/*
 * Checks how class and appointment visits map to schedule rows and view states, using
 * Robolectric's context for strings and formatting. Times are compared after plain() replaces the
 * narrow no-break space that newer time formats put before AM/PM with a plain space.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import android.content.Context
import android.graphics.Typeface
import androidx.test.core.app.ApplicationProvider
import app.booking.CancellabilityStatus
import app.booking.appointmentVisit
import app.booking.classVisit
import com.weldaza.fma.feature.profile.presentation.ReservationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ActionButtonState

@RunWith(RobolectricTestRunner::class)
class ProfileScheduleMapperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun String.plain() = replace('\u202f', ' ')

    @Test
    fun classAndAppointmentVisitsBecomeScheduleRows() {
        // The class visit yields a PST evening time, a 45-minute duration in short and long forms,
        // position 3, a substitute instructor and a bike reservation.
        val row = classVisit().toDisplayModel(context)
        assertEquals("Jan 7, 2030", row.date)
        assertEquals("6:00 PM", row.time.plain())
        assertEquals("PST", row.timezone)
        assertEquals("Monday", row.dayOfWeekName)
        assertEquals("(45 min)", row.durationShort)
        assertEquals("(45 minutes)", row.durationLong)
        assertEquals("#3", row.positionText)
        assertEquals("with Ana Lee", row.instructorName)
        assertTrue(row.isSubstitute)
        assertEquals("Main Studio", row.categoryName)
        assertEquals(ReservationInfo("Bike 4", 4, "17:55"), row.reservationDetails)
        // The display row's action is the view-spot action, while the view state below has the
        // open-form action.
        assertEquals(ActionButtonState.ViewSpotAction(CancellabilityStatus.OK, context), row.action)

        // The view state adds a start-to-end range, an "Upcoming" status in bold, and the address.
        val state = classVisit().toViewState(context)
        assertEquals("6:00 PM - 6:45 PM", state.timeRange.plain())
        assertEquals(ActionButtonState.OpenFormAction(context), state.action)
        assertEquals("Upcoming", state.status)
        assertEquals(Typeface.BOLD, state.statusStyle)
        assertEquals("Palo Alto", state.address.city)

        // 75 minutes renders as "1 hr 15 min". An appointment has no position, substitute or
        // reservation, and its view state has no action.
        val appointment = appointmentVisit().toDisplayModel(context)
        assertEquals("(1 hr 15 min)", appointment.durationShort)
        assertEquals("(1 hour 15 minutes)", appointment.durationLong)
        assertEquals("", appointment.positionText)
        assertFalse(appointment.isSubstitute)
        assertNull(appointment.reservationDetails)
        assertEquals(ActionButtonState.NoAction, appointmentVisit().toViewState(context).action)
    }
}
