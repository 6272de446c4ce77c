/*
 * Short url result, serialized by Gson under snake_case keys and passable between Android
 * components as a Parcelable. The expiration may be null.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Response object for creating a short url
 */
public data class ShortUrlResponse(

    @SerializedName("short_url")
    val shortUrl: String,

    @SerializedName("long_url")
    private val longUrl: String,

    @SerializedName("expires_at")
    private val expiration: Date?

) : Parcelable {

    class ShortUrlResponseCreator : Parcelable.Creator<ShortUrlResponse> {
        /**
         * Reads must follow the write order in writeToParcel exactly: short url, long url, then
         * the serialized Date; a null string in either url slot throws through the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel) = ShortUrlResponse(
            shortUrl = parcel.readString()!!,
            longUrl = parcel.readString()!!,
            expiration = parcel.readSerializable() as Date?
        )
        override fun newArray(size: Int): Array<ShortUrlResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(shortUrl)
            writeString(longUrl)
            // Date is Serializable, so a null expiration round-trips back as null.
            writeSerializable(expiration)
        }
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShortUrlResponse> = ShortUrlResponseCreator()
    }
}
