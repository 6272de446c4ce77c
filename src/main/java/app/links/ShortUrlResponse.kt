package app.links

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Response object for creating a short url
 */
public data class ShortUrlResponse(

    @pd.c_2("short_url")
    val shortUrl: String,

    @pd.c_2("long_url")
    private val longUrl: String,

    @pd.c_2("expires_at")
    private val expiration: Date?

) : Parcelable {

    class ShortUrlResponseCreator : Parcelable.Creator<ShortUrlResponse> {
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
            writeSerializable(expiration)
        }
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShortUrlResponse> = ShortUrlResponseCreator()
    }
}
