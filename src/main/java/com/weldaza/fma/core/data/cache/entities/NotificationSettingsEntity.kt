/*
 * Value holder for a member's cached notification switches at one site and module; every switch is
 * a Boolean except hasPromotions, which is kept as a String.
 */
package com.weldaza.fma.core.data.cache.entities

data class NotificationSettingsEntity(
    val hasAppointmentReminder: Boolean,
    val hasCancellation24HoursPrior: Boolean,
    val hasContactMessages: Boolean,
    val hasCoursePromotions: Boolean,
    val hasEnrollmentReminder: Boolean,
    val hasLateCancellation24HoursPrior: Boolean,
    val hasLateCancellation6HoursPrior: Boolean,
    val hasLateCancellationOrNoShowBySubscriber: Boolean,
    val memberId: String,
    val hasMembershipAutopay: Boolean,
    val hasMembershipReminder: Boolean,
    val hasPromotions: String,
    val siteId: Int,
    val moduleId: Int,
)
