/*
 * Checks the UI mappers: visit items become review and program items according to their visit
 * type, and staff roles give primary and secondary labels. It also checks that spot reservations
 * map to display states, What's Hot labels resolve to display text through the context, and class
 * sessions become session events.
 */
package app.ui.mapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.booking.ANA
import app.booking.BookingItem
import app.booking.ClassSession
import app.booking.ScheduleTime
import app.booking.StaffEntity
import app.booking.StaffRole
import app.events.SessionHost
import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.pickaspot.domain.SpotReservation
import com.weldaza.fma.core.data.remote.model.WhatsHotLabel
import com.weldaza.fma.core.domain.ReviewTypeEntity
import com.weldaza.fma.feature.home.presentation.SpotReservationItem
import com.weldaza.fma.feature.home.presentation.VisitItem
import com.weldaza.fma.feature.home.presentation.VisitType
import com.weldaza.fma.feature.profile.presentation.RatingState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiMappersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun visitItemsBecomeReviewsAndVisits() {
        val appointment = VisitItem(5L, 4, VisitType.APPOINTMENT, null, 3L, "a@b.c", 8L, 9L, "Massage")
        val review = appointment.toReviewItem()
        assertEquals(ReviewTypeEntity.APPOINTMENT, review.reviewType)
        // For an appointment the review's visit id is 8, the seventh constructor value, while the
        // class copy below uses 9, the eighth.
        assertEquals(8L, review.visitId)
        assertEquals("", review.text)
        assertEquals(listOf("a@b.c", "Massage", 3), listOf(review.staffInfo.email, review.visitName, review.locationInfo.locationId))
        val classReview = appointment.copy(type = VisitType.CLASS).toReviewItem()
        assertEquals(ReviewTypeEntity.CLASS to 9L, classReview.reviewType to classReview.visitId)

        val visit = appointment.toProgramItem()
        assertEquals(ProgramType.APPOINTMENT, visit.programType)
        // The appointment details carry id 8, while siteVisitId takes 9.
        assertEquals(8L, (visit.details as BookingItem.AppointmentItem).appointmentDetails.id)
        assertEquals(listOf("Massage", 9L, RatingState.None), listOf(visit.name, visit.siteVisitId, visit.ratingState))
        // The visit's time is expected as a date-only slot at LocalDate.MIN.
        assertEquals(ScheduleTime.DateOnlySlot(LocalDate.MIN), visit.dateTime)
        val classVisit = appointment.copy(type = VisitType.CLASS).toProgramItem()
        assertEquals(ProgramType.CLASS, classVisit.programType)
        // A class visit puts the same 8 in classInstanceId and names its staff by the visit's
        // email.
        assertEquals(8L, (classVisit.details as BookingItem.ClassItem).classDetails.classInstanceId)
        assertEquals("a@b.c", (classVisit.staffState as StaffRole.Named).staff.email)
    }

    @Test
    fun labelsAndSmallMappers() {
        // Substitute gives the full name as primary text and Assistant gives the image URL as
        // secondary text; a named staff member with blank names gives null, and so does
        // Unassigned.
        assertEquals("Ana Lee", StaffRole.Substitute(ANA).getPrimaryText())
        assertEquals("https://img/ana.png", StaffRole.Assistant(ANA).getSecondaryText())
        assertNull(StaffRole.Named(StaffEntity(1L, firstName = "", lastName = "")).getPrimaryText())
        assertNull(StaffRole.Unassigned.getPrimaryText())
        assertNull(StaffRole.Unassigned.getSecondaryText())

        // A null reservation maps to None; otherwise the first three fields carry over, and only
        // CONFIRMED status sets isConfirmed, with PENDING leaving it false.
        assertEquals(SpotReservationItem.None, (null as SpotReservation?).toSpotReservationItem())
        val spot = SpotReservation("Bike 4", "B4", "Held", SpotReservation.Status.CONFIRMED, 4, "17:55")
        assertEquals(SpotReservationItem.Reserved("Bike 4", "B4", "Held", true), spot.toSpotReservationItem())
        assertEquals(false, (spot.copy(status = SpotReservation.Status.PENDING).toSpotReservationItem() as SpotReservationItem.Reserved).isConfirmed)

        // The built-in labels resolve to their display strings, and Custom shows its own text.
        assertEquals(
            listOf("Updates", "Promotions", "News", "Stories", "Workout of the Day", "Open gym"),
            listOf(WhatsHotLabel.Updates, WhatsHotLabel.Promotions, WhatsHotLabel.News, WhatsHotLabel.Stories,
                WhatsHotLabel.WorkoutOfTheDay, WhatsHotLabel.Custom("Open gym")).map { it.toDisplayText(context) }
        )

        val event = ClassSession(4L, "Spin", "Cycling", "Main Studio", 20, "Ana Lee", "open").toSessionEvent()
        assertEquals(listOf<Any>(4L, "Spin", "Cycling", "Main Studio", 20, "open"),
            listOf(event.id, event.name, event.description, event.location, event.capacity, event.status))
        // The instructor name lands in SessionHost.Instructor with both other fields empty.
        assertEquals(SessionHost.Instructor("", "Ana Lee", ""), event.instructor)
    }
}
