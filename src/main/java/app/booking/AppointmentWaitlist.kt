/*
 * Possible states of an appointment waitlist request; only Waitlisted carries data, its waitlist
 * id and queue position.
 */
package app.booking

sealed class AppointmentWaitlist {

    object Idle : AppointmentWaitlist()
    object Pending : AppointmentWaitlist()
    object Declined : AppointmentWaitlist()
    data class Waitlisted(
        val waitlistId: Long,
        val waitlistPosition: Int
    ) : AppointmentWaitlist()
}
