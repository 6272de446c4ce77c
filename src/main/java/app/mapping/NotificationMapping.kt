/*
 * Flattens notification settings into a cache entity. Most flags copy across unchanged, while the
 * site selection becomes one string column and the promotions label becomes its label string.
 */
package app.mapping

import app.booking.NotificationSettings
import app.booking.SiteSelection
import com.weldaza.fma.core.data.cache.entities.NotificationSettingsEntity
import com.weldaza.fma.core.data.remote.model.toLabelString

/**
 * Extension to map internal user-selected site to an entity column.
 *
 * @return [String]
 */
fun SiteSelection.toSettingString(): String =
    when (this) {
        // The three selection kinds become "disabled", "all", or the chosen site id as text; for
        // example, SingleSite with id 42 gives "42".
        SiteSelection.NoSite -> "disabled"
        SiteSelection.AllSites -> "all"
        is SiteSelection.SingleSite -> siteId.toString()
    }

/**
 * The site selection string goes into the memberId column, and hasPromotions is filled from
 * whatsHotLabel rather than from a boolean flag.
 */
fun NotificationSettings.toNotificationSettingsEntity() =
    NotificationSettingsEntity(
        hasAppointmentReminder =
            hasAppointmentReminder,
        hasCancellation24HoursPrior =
            hasCancellation24HoursPrior,
        hasContactMessages =
            hasContactMessages,
        hasCoursePromotions =
            hasCoursePromotions,
        hasEnrollmentReminder =
            hasEnrollmentReminder,
        hasLateCancellation24HoursPrior =
            hasLateCancellation24HoursPrior,
        hasLateCancellation6HoursPrior =
            hasLateCancellation6HoursPrior,
        hasLateCancellationOrNoShowBySubscriber =
            hasLateCancellationOrNoShowBySubscriber,
        memberId =
            siteSelection.toSettingString(),

        hasMembershipAutopay =
            hasMembershipAutopay,
        hasMembershipReminder =
            hasMembershipReminder,
        hasPromotions = whatsHotLabel.toLabelString(),

        siteId = siteId,
        moduleId = moduleId
    )
