package com.weldaza.fma.feature.profile.domain

import app.booking.MemberRole

enum class LoginStatus { AUTHENTICATED, UNAUTHENTICATED }

enum class ProfileType { DEPENDENT, CUSTODIAN }

/** An identity the app acts for; a dependent's has the [custodianId] of the member who manages it. */
data class UserIdentityInfo(val identityId: String, val custodianId: String? = null) {
    /** One identity the signed-in member can select: their own or a dependent's. */
    data class Item(val identityId: String, val custodianId: String?)
}

data class ClassCancelEntity(val visitId: Long, val siteId: MemberRole)

data class AppointmentCancelEntity(val appointmentId: Long, val siteId: MemberRole)
