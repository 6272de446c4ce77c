/*
 * A studio location with its address and time zone, made parcelable by hand. Address is not
 * Parcelable itself, so its five lines are flattened into the location's parcel between name and
 * phone, and the zone travels as its id string.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

import java.time.ZoneId

data class Address(
    val line1: String,
    val line2: String,
    val city: String,
    val state: String,
    val postalCode: String
)

data class LocationInfo(
    val locationId: Int,
    val siteId: Int,
    val studioId: Long,
    val name: String,
    val info: Address,
    val phone: String,
    val website: String,
    val timeZoneId: ZoneId
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locationId)
        parcel.writeInt(siteId)
        parcel.writeLong(studioId)
        parcel.writeString(name)
        // The order line1, line2, city, state, postalCode must match the Address constructor call
        // in createFromParcel.
        with(info) { listOf(line1, line2, city, state, postalCode).forEach(parcel::writeString) }
        parcel.writeString(phone)
        parcel.writeString(website)
        // On read, ZoneId.of rebuilds the zone from this id, so Europe/Berlin comes back as the
        // same region zone; an id it cannot parse throws.
        parcel.writeString(timeZoneId.id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo = with(parcel) {
            LocationInfo(
                locationId = readInt(),
                siteId = readInt(),
                studioId = readLong(),
                name = readString()!!,
                info = Address(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!),
                phone = readString()!!,
                website = readString()!!,
                timeZoneId = ZoneId.of(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LocationInfo?> = arrayOfNulls(size)
    }
}
