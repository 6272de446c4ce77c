/*
 * Models a class's staff as a closed set of Parcelable cases: three cases carry a StaffInfo and
 * one carries none.
 */
package app.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StaffRole : Parcelable {
    @Parcelize
    data class Assistant(val staff: StaffInfo) : StaffRole(), Parcelable

    /**
     * This case is an object because it holds no staff data.
     */
    @Parcelize
    object Unassigned : StaffRole(), Parcelable

    @Parcelize
    data class Named(val staff: StaffInfo) : StaffRole(), Parcelable

    @Parcelize
    data class Substitute(val staff: StaffInfo) : StaffRole(), Parcelable
}
