/*
 * Declares suspending appointment reads: slot and page lookups return a StaffResult, a staff
 * lookup may return null, and siteId is a Long only for slots.
 */
package app.repository

import app.booking.StaffEntity
import app.staff.StaffResult

interface AppointmentRepository {
    suspend fun getAppointmentSlots(
        siteId: Long,
        locationId: Long,
        appointmentTypeId: Int,
    ): StaffResult

    suspend fun getStaffAppointments(
        staffId: Long,
        siteId: String,
        source: FetchSource,
    ): StaffEntity?

    suspend fun getAppointmentPage(
        siteId: String,
        pageSize: Int,
        source: FetchSource,
    ): StaffResult
}
