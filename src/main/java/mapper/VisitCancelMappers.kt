/*
 * Turns a visit into cancel requests tied to the visit's site.
 */
package mapper

import app.booking.BookingItem
import app.booking.MemberRole
import app.booking.Visit
import com.weldaza.fma.feature.profile.domain.AppointmentCancelEntity
import com.weldaza.fma.feature.profile.domain.ClassCancelEntity

fun Visit.toClassCancel() = ClassCancelEntity(siteVisitId, MemberRole.fromValue(location.siteId.toLong()))

/**
 * Appointment visits use their appointment details id; other details, or a null id, fall back to
 * siteVisitId.
 */
fun Visit.toAppointmentCancel() = AppointmentCancelEntity(
    (details as? BookingItem.AppointmentItem)?.appointmentDetails?.id ?: siteVisitId,
    MemberRole.fromValue(location.siteId.toLong()),
)
