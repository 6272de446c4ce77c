/*
 * Waitlist states; Waitlisted keeps waitlistId private and exposes only waitlistPosition to
 * callers.
 */
package app.booking

sealed class WaitlistState {

    object Idle : WaitlistState()
    object Pending : WaitlistState()
    object Declined : WaitlistState()
    data class Waitlisted(
        private val waitlistId: Long,
        val waitlistPosition: Int
    ) : WaitlistState()
}
