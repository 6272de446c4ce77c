/*
 * Small booking types; ReferralType's id is zero unless one is given.
 */
package app.booking

data class ReferralType(val id: Long = 0, val text: String)

data class CheckUserEntity(val ownerId: Int, val settings: NotificationSettings?)

class UserCalendarEntity

class LiabilityWaiverEntity
