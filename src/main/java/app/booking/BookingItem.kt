/*
 * Wraps either appointment details or class-visit details as one parcelable booking item.
 */
package app.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class BookingItem : Parcelable {

    @Parcelize
    data class AppointmentItem(val appointmentDetails: AppointmentDetailsEntity) : BookingItem()

    @Parcelize
    data class ClassItem(val classDetails: ClassVisitDetailsEntity) : BookingItem()
}
