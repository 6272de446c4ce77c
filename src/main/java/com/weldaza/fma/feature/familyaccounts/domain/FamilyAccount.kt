package com.weldaza.fma.feature.familyaccounts.domain

import app.booking.MemberRole
import app.booking.MembershipType
import com.weldaza.fma.feature.authentication.domain.IdentityUserId

/** A user linked to the account holder at a site, and the role the link gives. */
data class FamilyAccount(
    val linkedUserId: IdentityUserId,
    val membershipId: MemberRole,
    val memberRole: MembershipType,
)
