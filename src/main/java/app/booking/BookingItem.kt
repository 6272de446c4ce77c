package app.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class BookingItem : Parcelable {

    @Parcelize
    data class Appointment(val appointmentDetails: AppointmentDetailsEntity) : BookingItem()

    @Parcelize
    data class Class(val classDetails: ClassVisitDetailsEntity) : BookingItem()
}
