/*
 * Appointment details with their cancellability, made parcelable by Parcelize from the four
 * constructor properties.
 */
package app.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentDetailsEntity(
    val parentId: Long,
    val id: Long,
    val cancellabilityStatus: CancellabilityStatus,
    val cancellabilityDescription: String
) : Parcelable
