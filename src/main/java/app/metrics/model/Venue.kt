/*
 * A visit record with mostly nullable fields and optional metrics, parcelled by hand.
 * writeToParcel and createFromParcel must keep the same field order: id, five strings, siteId,
 * metrics, then visitCounts.
 */
package app.metrics.model

import android.os.Parcel
import android.os.Parcelable

data class Venue(
    val id: Long?,
    val iconUrl: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val displayDuration: String?,
    val notes: String?,
    val siteId: Long,
    val metrics: MetricsModel?,
    val visitCounts: VisitCounts
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the boxed Long, so a null id survives the trip, and readValue returns it
        // as a Long? again.
        parcel.writeValue(id)
        listOf(iconUrl, startDateTime, endDateTime, displayDuration, notes).forEach(parcel::writeString)
        parcel.writeLong(siteId)
        // metrics may be null and comes back null; visitCounts is always written, so the read
        // asserts it with !!.
        parcel.writeParcelable(metrics, flags)
        parcel.writeParcelable(visitCounts, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue = with(parcel) {
            Venue(
                id = readValue(Venue::class.java.classLoader) as Long?,
                iconUrl = readString(),
                startDateTime = readString(),
                endDateTime = readString(),
                displayDuration = readString(),
                notes = readString(),
                siteId = readLong(),
                metrics = readParcelable(Venue::class.java.classLoader),
                visitCounts = readParcelable(Venue::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Venue?> = arrayOfNulls(size)
    }
}
