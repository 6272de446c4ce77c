/*
 * Staff member record made Parcelable by hand. writeToParcel writes the fields in declaration
 * order and StaffCreator reads them back in that same order, so the two lists must always change
 * together. Booleans travel as ints 1 or 0, and StaffInfo is another name for the same type.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

data class StaffEntity(
    val id: Long,
    val name: String = "",
    val firstName: String,
    val lastName: String,
    val email: String? = null,
    val imageUrl: String? = null,
    val gender: String? = null,
    val bio: String? = null,
    val sortOrder: Int = 0,
    val isAssistant: Boolean = false,
    val isReservationStaff: Boolean = false,
    val isAppointmentStaff: Boolean = false,
    val isMaskStaff: Boolean = false
) : Parcelable {

    /**
     * Joins first and last name with a space and trims the ends, so firstName "Ann" with an empty
     * lastName gives "Ann", and two empty names give an empty string.
     */
    fun fullName(): String = "$firstName $lastName".trim()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(imageUrl)
        out.writeString(gender)
        out.writeString(bio)
        out.writeInt(sortOrder)
        // Booleans are written as ints because createFromParcel reads each one back with readInt()
        // != 0.
        out.writeInt(if (isAssistant) 1 else 0)
        out.writeInt(if (isReservationStaff) 1 else 0)
        out.writeInt(if (isAppointmentStaff) 1 else 0)
        out.writeInt(if (isMaskStaff) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffEntity> = StaffCreator()
    }

    class StaffCreator : Parcelable.Creator<StaffEntity> {

        override fun createFromParcel(parcel: Parcel): StaffEntity {
            return parcel.run {
                StaffEntity(
                    id = readLong(),
                    name = readString()!!,
                    firstName = readString()!!,
                    lastName = readString()!!,
                    email = readString(),
                    imageUrl = readString(),
                    gender = readString(),
                    bio = readString(),
                    sortOrder = readInt(),
                    isAssistant = readInt() != 0,
                    isReservationStaff = readInt() != 0,
                    isAppointmentStaff = readInt() != 0,
                    isMaskStaff = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<StaffEntity?>(size)
    }
}

typealias StaffInfo = StaffEntity
