/*
 * Drives the notifications Compose views under Robolectric. The content view is fed mutable state,
 * so a test can change items and permission after setContent and see the view recompose. The first
 * test covers the switch rows, the settings card that appears only while permission is false, and
 * the error view for an empty list. The second covers the layout title and the location dialog
 * that a Fragment opens.
 */
package com.weldaza.fma.feature.notifications.presentation

import android.app.Dialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.weldaza.fma.feature.notifications.domain.interactors.model.NotificationType
import com.weldaza.siliconvalleyathletics.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import viewdata.NotificationViewData

@RunWith(RobolectricTestRunner::class)
class NotificationsViewsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Reads a string resource from the application context, formatting any args into it, so
     * assertions match whatever the resources hold.
     */
    private fun string(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id, *args)

    @Test
    fun contentShowsSwitchRowsSettingsCardAndErrorView() {
        // Kept in Compose state, so assigning items or permission later recomposes the content set
        // below.
        var items by mutableStateOf(
            listOf(
                NotificationViewData("Class reminders", "Before each class", false, NotificationType.ENROLLMENT_REMINDER),
                NotificationViewData("Promotions", null, true, NotificationType.COURSE_PROMOTIONS),
            ),
        )
        var permission by mutableStateOf(true)
        val reported = mutableListOf<Pair<NotificationType, Boolean>>()
        var settingsClicks = 0
        rule.setContent {
            // The settings lambda counts clicks. The switch lambda records each change as a pair
            // of type and new state.
            NotificationContentView(items, permission, { settingsClicks++ }, { type, state -> reported += type to state })
        }
        rule.onNodeWithText("Class reminders").assertIsDisplayed()
        rule.onNodeWithText("Before each class").assertIsDisplayed()
        // There are exactly two toggleable nodes, one per item. Clicking the second (Promotions,
        // on) reports it off, then clicking the first (reminders, off) reports it on, which gives
        // the order asserted below.
        rule.onAllNodes(isToggleable()).apply { assertCountEquals(2) }[1].performClick()
        rule.onAllNodes(isToggleable())[0].performClick()
        assertEquals(listOf(NotificationType.COURSE_PROMOTIONS to false, NotificationType.ENROLLMENT_REMINDER to true), reported)
        // While permission is granted, no settings button is shown.
        rule.onNodeWithText(string(R.string.settings)).assertDoesNotExist()

        // Revoking permission shows the message formatted with the app name, plus a settings
        // button wired to the settings lambda.
        permission = false
        rule.onNodeWithText(string(R.string.notifications_to_go_setting_message, string(R.string.bma_app_name))).assertIsDisplayed()
        rule.onNodeWithText(string(R.string.settings)).performClick()
        assertEquals(1, settingsClicks)

        // An empty list shows the error title and the generic message instead of rows.
        items = emptyList()
        rule.onNodeWithText(string(R.string.error)).assertIsDisplayed()
        rule.onNodeWithText(string(R.string.generic_error_message)).assertIsDisplayed()
    }

    @Test
    fun layoutShowsTheTitleAndTheLocationSheetReportsTheChoice() {
        rule.setContent { NotificationsLayout() }
        rule.onNodeWithText(string(R.string.notifications_title)).assertIsDisplayed()

        // A fragment is attached to a set-up activity so that showNotificationLocations has a host
        // to show its dialog from.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val locations = listOf(NotificationLocation(1L, "Downtown"), NotificationLocation(2L, "Uptown"))
        var chosen: NotificationLocation? = null
        fragment.showNotificationLocations(locations, locations[0], { chosen = it })
        // Captured now so it can be checked as dismissed after a choice is made.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        rule.onNodeWithText(string(R.string.subscribed_locations_header)).assertIsDisplayed()
        rule.onNodeWithText("Downtown").assertIsDisplayed()
        // Clicking a row reports that location and closes the dialog.
        rule.onNodeWithText("Uptown").performClick()
        assertEquals(NotificationLocation(2L, "Uptown"), chosen)
        assertFalse(dialog.isShowing)
    }
}
