/*
 * Two membership states, each holding its own display string.
 */
package app.booking

enum class MembershipStatus(val value: String) {
    ACTIVE("Active"),
    INACTIVE("Inactive"),
}
