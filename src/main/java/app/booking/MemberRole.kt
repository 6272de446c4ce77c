/*
 * Wraps one long value; fromValue only calls the constructor.
 */
package app.booking

data class MemberRole(val value: Long) {
    companion object Factory {
        fun fromValue(value: Long) = MemberRole(value)
    }
}
