/*
 * Checks that booking models come back equal after a Parcel round trip under Robolectric. The
 * values checked are class details with venue metrics set, a review item with location and staff,
 * the NotWaitlisted value and a visit with named staff.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable
import app.metrics.model.Venue
import app.metrics.model.VisitCounts
import app.ui.mapper.toReviewItem
import com.weldaza.fma.feature.home.presentation.VisitItem
import com.weldaza.fma.feature.home.presentation.VisitType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingParcelTest {
    /**
     * Writes the value, rewinds, reads it back with this class's loader, and recycles the parcel
     * in finally even when reading fails.
     */
    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            // Reading starts at the current position, so without the rewind readParcelable would
            // begin after the written data.
            parcel.setDataPosition(0)
            return parcel.readParcelable(javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun bookingModelsComeBackEqual() {
        val visit = classVisit()
        val details = (visit.details as BookingItem.ClassItem).classDetails
            .copy().apply { visitMetricsEntity = Venue(1L, null, "2030-01-07T18:00:00", null, "45", "Spin", 12L, null, VisitCounts(1, 0)) }
        val rating = VisitItem(5L, 4, VisitType.CLASS, "Great", 3L, "a@b.c", 8L, 9L, "Spin").toReviewItem().copy(locationInfo = STUDIO, staffInfo = ANA)

        assertEquals(details, roundTrip(details))
        assertEquals(rating, roundTrip(rating))
        // The explicit type argument makes roundTrip read the value back as a Waitlisting.
        assertEquals(Waitlisting.NotWaitlisted, roundTrip<Waitlisting>(Waitlisting.NotWaitlisted))
        val named = visit.copy(staffState = StaffRole.Named(ANA))
        assertEquals(named, roundTrip(named))
    }
}
