/*
 * Sealed result: a StaffEntity list on success, an optional message on failure.
 */
package app.staff

import app.booking.StaffEntity

sealed class StaffResult {
    class Success(val staffList: List<StaffEntity>) : StaffResult()
    class Failure(val message: String? = null) : StaffResult()
}
