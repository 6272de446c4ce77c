/*
 * Turns a Long into a MemberRole by passing it to MemberRole.Factory.fromValue.
 */
package app.booking

object SiteFactory {

    fun of(value: Long): MemberRole {
        return MemberRole.Factory.fromValue(value)
    }
}
