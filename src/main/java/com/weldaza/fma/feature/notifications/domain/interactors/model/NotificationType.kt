package com.weldaza.fma.feature.notifications.domain.interactors.model

/** The kinds of notifications a member can turn on or off (one per switch of NotificationSettings). */
enum class NotificationType {
    APPOINTMENT_REMINDER,
    CANCELLATION_24_HOURS_PRIOR,
    CONTACT_MESSAGES,
    COURSE_PROMOTIONS,
    ENROLLMENT_REMINDER,
    LATE_CANCELLATION_24_HOURS_PRIOR,
    LATE_CANCELLATION_6_HOURS_PRIOR,
    LATE_CANCELLATION_OR_NO_SHOW_BY_SUBSCRIBER,
    MEMBERSHIP_AUTOPAY,
    MEMBERSHIP_REMINDER,
}
