package app.booking

/** The kind of a user's membership at a site, by its id. */
data class MembershipType(val id: Int)
