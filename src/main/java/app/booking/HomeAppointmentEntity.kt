/*
 * One appointment instance with its start time, length in minutes, location and staff.
 */
package app.booking

data class HomeAppointmentEntity(
    val appointmentInstanceId: Long,
    val name: String,
    val date: ScheduleTime,
    val durationInMinutes: Int,
    val location: HomeLocationEntity,
    val staff: StaffRole
)
