/*
 * Records whether a visit is waitlisted, with a separate parcel creator for each subtype.
 * NotWaitlisted writes one placeholder int, and reading consumes that int and returns the
 * singleton. Waitlist writes its WaitlistEntity's fields inline. When this value is written
 * through writeParcelable, the subclass name goes first and selects the matching CREATOR on read.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

sealed class Waitlisting : Parcelable {
    object NotWaitlisted : Waitlisting() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The placeholder keeps both sides in step, so createFromParcel must read exactly one
            // int.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<NotWaitlisted> = object : Parcelable.Creator<NotWaitlisted> {
            override fun createFromParcel(parcel: Parcel): NotWaitlisted {
                return parcel.readInt().let { NotWaitlisted }
            }

            override fun newArray(size: Int): Array<NotWaitlisted?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class Waitlist(val entity: WaitlistEntity) : Waitlisting() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            entity.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives Waitlist the static CREATOR field that Parcel
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<Waitlist> {
            override fun createFromParcel(parcel: Parcel): Waitlist {
                return Waitlist(WaitlistEntity.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Waitlist?> {
                return arrayOfNulls(size)
            }
        }
    }

}
