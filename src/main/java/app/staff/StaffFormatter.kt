package app.staff

import app.booking.StaffInfo

object StaffFormatter {
    /** The staff member's full name, or null when it is blank. */
    fun displayText(staff: StaffInfo): String? = staff.fullName().ifBlank { null }
}
