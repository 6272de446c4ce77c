package app.booking

import com.weldaza.fma.core.data.remote.model.WhatsHotLabel

/** The user's notification choices for a module of a site. */
data class NotificationSettings(
    val hasAppointmentReminder: Boolean,
    val hasCancellation24HoursPrior: Boolean,
    val hasContactMessages: Boolean,
    val hasCoursePromotions: Boolean,
    val hasEnrollmentReminder: Boolean,
    val hasLateCancellation24HoursPrior: Boolean,
    val hasLateCancellation6HoursPrior: Boolean,
    val hasLateCancellationOrNoShowBySubscriber: Boolean,
    val hasMembershipAutopay: Boolean,
    val hasMembershipReminder: Boolean,
    val siteSelection: SiteSelection,
    val whatsHotLabel: WhatsHotLabel,
    val siteId: Int,
    val moduleId: Int,
)
