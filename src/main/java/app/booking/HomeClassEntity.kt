/*
 * Holds one scheduled class instance with its format, program type, waitlist state, timing,
 * location, staff and an optional spot reservation.
 */
package app.booking

import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.pickaspot.domain.SpotReservation

/**
 * spotReservation is the only mutable field and defaults to null, so it can be set after
 * construction.
 */
data class HomeClassEntity(
    val classInstanceId: Long,
    val contentFormat: ContentFormatEntity,
    val programType: ProgramType,
    val bookabilityStatus: WaitlistState,
    val name: String,
    val date: ScheduleTime,
    val durationInMinutes: Int,
    val location: HomeLocationEntity,
    val staff: StaffRole,
    var spotReservation: SpotReservation? = null
)
