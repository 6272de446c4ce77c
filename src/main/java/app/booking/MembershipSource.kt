package app.booking

import java.util.Date

/** A pass or membership the user holds at a studio. */
data class MembershipSource(
    val id: Long,
    val studioId: Int,
    val name: String,
    val visits: Int,
    val limit: Int,
    val autoRenew: Boolean,
    val expireDate: Date,
    val activatedDate: Date,
    val paymentDate: Date,
    val isActive: Boolean,
    val statusCode: Int,
    val status: MembershipStatus,
    val membershipType: String,
    val created: Long,
    val modified: Long,
)
