/*
 * Runs the signed-in app through startApp and checks the profile schedule screen. It covers rows
 * built from the subscriber's visits, pull-to-refresh toggling the list and the spinner,
 * cancellation and its refusals, ratings attached to past visits, and read errors shown as toasts.
 * Tests add visit and review rows to the StudioBackend, either before or after starting the app.
 * They then call idle so pending work settles before asserting. Helpers find the single
 * ProfileScheduleFragment and a list row by its visit text.
 */
package com.weldaza.fma.feature.profile

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.booking.MemberRole
import app.repository.AuthRepository
import app.repository.VisitRepository
import com.weldaza.fma.core.flags.DevelopmentFlags
import com.weldaza.fma.app.MainActivity
import com.weldaza.fma.app.idle
import com.weldaza.fma.app.rows
import com.weldaza.fma.app.scheduleList
import com.weldaza.fma.app.startApp
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.presentation.RatingState
import com.weldaza.siliconvalleyathletics.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import request.UserVisitsRequest
import studio.StudioBackend
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class ProfileScheduleFragmentTest {
    /**
     * Taken from the global Koin context, so rows added here reach the backend the app reads.
     */
    private val backend = GlobalContext.get().get<StudioBackend>()

    /**
     * Adds a one-hour class visit for u-100 at site 5721, named "Class <id>", with locationId
     * defaulting to 11. For example, id 950 starting at noon ends at 1 PM.
     */
    private fun addClass(id: Long, start: ZonedDateTime, locationId: Int = 11) = backend.visits.add(
        StudioBackend.VisitRow(id, "u-100", 5721, locationId, "CLASS", "Class $id", "$start", "${start.plusHours(1)}", "Maya Chen", id)
    )

    /**
     * single fails if the activity hosts anything other than exactly one fragment.
     */
    private fun MainActivity.fragment() = supportFragmentManager.fragments.single() as ProfileScheduleFragment

    /**
     * Names come from the view model's current visit list; the !! assumes visits have already
     * loaded.
     */
    private fun MainActivity.visitNames() = fragment().scheduleViewModel.visits.value!!.map { it.name }

    private fun MainActivity.cancel(name: String) {
        val list = scheduleList()
        // Finds the one row whose visit text contains the name. single fails if no row or several
        // rows match.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { name in it.findViewById<TextView>(R.id.visit_text)!!.text }
        row.findViewById<Button>(R.id.visit_cancel)!!.performClick()
        // Confirms the cancel prompt with its positive button, then idles so the cancel and the
        // following reload finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun startShowsTheSignedInSubscribersVisits() {
        // Each row joins date, time, class name, instructor, location, duration and the cancel
        // button label on separate lines.
        val activity = startApp()
        assertEquals(
            listOf(
                "Jan 15, 2031\n7:00 AM\nMorning Flow Yoga\nwith Maya Chen\nPalo Alto\n(1 hr)\n[Cancel]",
                "Jan 16, 2031\n6:00 PM\nSports Massage\nwith Sam Ortiz\nMountain View\n(1 hr)\n[Cancel]",
            ),
            activity.scheduleList().rows(),
        )
    }

    @Test
    fun pullToRefreshShowsTheSpinnerThenTheRows() {
        val activity = startApp()
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.schedule_refresh)!!
        val list = activity.scheduleList()
        val seen = mutableListOf<Pair<Int, Boolean>>()
        // Records list visibility and spinner state at every loading change, including the value
        // observeForever delivers at once.
        activity.fragment().scheduleViewModel.loading.observeForever { seen += list.visibility to refresh.isRefreshing }
        addClass(950, ZonedDateTime.now().plusDays(3))
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly to stand for a pull gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        // First the idle state, then the list hidden with the spinner on, then the list back and
        // the spinner off. The reload picks up visit 950 as a third row.
        assertEquals(listOf(View.VISIBLE to false, View.GONE to true, View.VISIBLE to false), seen)
        assertEquals(3, activity.scheduleList().rows().size)
    }

    @Test
    fun cancellingRemovesTheRowUnlessTheBackendRefuses() {
        // This visit started ten minutes ago, so it is listed but cannot be cancelled, as the
        // toast below shows.
        addClass(951, ZonedDateTime.now().minusMinutes(10))
        val activity = startApp()
        activity.cancel("Morning Flow Yoga")
        activity.cancel("Sports Massage")
        // Both cancelled visits are gone from the view model, from the list, and from the backend
        // as read through VisitRepository.
        assertEquals(listOf("Class 951"), activity.visitNames())
        assertEquals(1, activity.scheduleList().rows().size)
        val visits = GlobalContext.get().get<VisitRepository>()
        val request = UserVisitsRequest(IdentityUserId("u-100"), MemberRole(5721))
        assertEquals(listOf("Class 951"), runBlocking { visits.getUserVisits(request)!!.first()!!.items.map { it!!.name } })
        activity.cancel("Class 951")
        // A refused cancel shows the not-allowed toast and leaves the row in place.
        assertEquals(activity.getString(R.string.class_cancel_not_allowed), ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.scheduleList().rows().size)
    }

    @Test
    fun aFetchedRatingRefreshesItsRow() {
        // Two past visits, but only 952 gets a review, so only its row carries a rating.
        addClass(952, ZonedDateTime.now().minusDays(2))
        addClass(953, ZonedDateTime.now().minusDays(1))
        backend.reviews.add(
            StudioBackend.ReviewRow(602, "u-100", "Ana Reyes", 5721, 11, "Palo Alto", 952, "Class 952", "Maya Chen", "CLASS", 4, "Good", "2026-12-01T09:00:00Z", mutableMapOf())
        )
        val activity = startApp()
        // Maps each visit name to its rating state: Success with rating 4 for 952, and Idle for
        // 953.
        val states = activity.fragment().scheduleViewModel.visits.value!!.associate { it.name to it.ratingState }
        assertEquals(4, (states["Class 952"] as RatingState.Success).rating.rating)
        assertEquals(RatingState.Idle, states["Class 953"])
        val rows = activity.scheduleList().rows()
        // The rated row ends with the rating text for 4, while the other row still ends with its
        // duration.
        assertTrue(rows[0], rows[0].endsWith(activity.getString(R.string.profile_schedule_visit_rating, 4)))
        assertTrue(rows[1], rows[1].endsWith("(1 hr)"))
    }

    @Test
    fun aRatingOrAVisitThatCannotBeReadShowsItsErrorAndStopsTheSpinner() {
        addClass(954, ZonedDateTime.now().minusDays(1))
        // The review's date string is empty, so it cannot be parsed.
        backend.reviews.add(
            StudioBackend.ReviewRow(603, "u-100", "Ana Reyes", 5721, 11, "Palo Alto", 954, "Class 954", "Maya Chen", "CLASS", 4, "Good", "", mutableMapOf())
        )
        val activity = startApp()
        // The parse failure reaches the user as a toast with the exception's message, and that
        // visit's rating falls back to None.
        assertEquals("Text '' could not be parsed at index 0", ShadowToast.getTextOfLatestToast())
        assertEquals(RatingState.None, activity.fragment().scheduleViewModel.visits.value!!.single { it.name == "Class 954" }.ratingState)
        // Location 99 is one the reload cannot match. Its failure message is that of a predicate
        // search that found nothing.
        addClass(955, ZonedDateTime.now().plusDays(3), locationId = 99)
        // Setting loading to true starts a reload, as the assertions after idle show.
        activity.fragment().scheduleViewModel.setLoading(true)
        idle()
        assertEquals("Collection contains no element matching the predicate.", ShadowToast.getTextOfLatestToast())
        // Even after the failure, loading goes back to false so the spinner stops, and the three
        // rows already shown stay.
        assertEquals(false, activity.fragment().scheduleViewModel.loading.value)
        assertEquals(3, activity.scheduleList().rows().size)
    }

    @Test
    fun aCancelledClassOffersCheckInWhenTheFlagIsOnAndOtherErrorsShowTheirOwnMessage() {
        val activity = startApp()
        // The flag is reset in finally so that it does not stay on past this cancel, even if the
        // cancel throws.
        DevelopmentFlags.LOCATION_GATED_CONSUMER_CHECK_IN.isEnabled = true
        try {
            activity.cancel("Morning Flow Yoga")
        } finally {
            DevelopmentFlags.LOCATION_GATED_CONSUMER_CHECK_IN.isEnabled = false
        }
        // With the flag on, the cancel ends with a check-in prompt for the visit's location.
        assertEquals("Check in at Palo Alto?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // With the session cleared, the next cancel fails with "No user selected" and its row
        // stays.
        GlobalContext.get().get<AuthRepository>().clearSession()
        activity.cancel("Sports Massage")
        assertEquals("No user selected", ShadowToast.getTextOfLatestToast())
        // Morning Flow Yoga was cancelled before the check-in prompt appeared, so only Sports
        // Massage remains.
        assertEquals(listOf("Sports Massage"), activity.visitNames())
    }
}
