/*
 * A waitlist position parcelled as one int, so CREATOR reads back exactly what writeToParcel
 * stored; describeContents 0 means no file descriptors.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

data class WaitlistEntity(val position: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WaitlistEntity> {
        override fun createFromParcel(parcel: Parcel): WaitlistEntity = WaitlistEntity(parcel.readInt())

        override fun newArray(size: Int): Array<WaitlistEntity?> = arrayOfNulls(size)
    }
}
