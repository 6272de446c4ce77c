package app.booking

/** A site the user belongs to, with the user's role there. */
data class Membership(
    val id: Long,
    val type: MembershipType,
    val status: MembershipStatus,
    val errorMessage: String?,
    val memberRole: MemberRole,
)
