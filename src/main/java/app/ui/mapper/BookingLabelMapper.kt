/*
 * Derives a staff role's two label strings. The primary text is the StaffFormatter text for the
 * staff member and the secondary text is the staff image url; both are null for Unassigned.
 */
package app.ui.mapper

import app.booking.StaffRole
import app.staff.StaffFormatter

/**
 * The when has no else branch, so a new StaffRole subtype will not compile until it gets a branch
 * here and in getSecondaryText.
 */
fun StaffRole.getPrimaryText(): String? = when (this) {
    is StaffRole.Unassigned -> null
    is StaffRole.Named -> StaffFormatter.displayText(staff)
    is StaffRole.Substitute -> StaffFormatter.displayText(staff)
    is StaffRole.Assistant -> StaffFormatter.displayText(staff)
}

fun StaffRole.getSecondaryText(): String? = when (this) {
    is StaffRole.Unassigned -> null
    is StaffRole.Named -> staff.imageUrl
    is StaffRole.Substitute -> staff.imageUrl
    is StaffRole.Assistant -> staff.imageUrl
}
