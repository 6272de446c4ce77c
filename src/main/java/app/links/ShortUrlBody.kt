/*
 * Request body for a short url, serialized by Gson under the long_url key and passable between
 * Android components as a Parcelable.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Request object for creating a short url
 */
public data class ShortUrlBody(

    @SerializedName("long_url")
    private val longUrl: String
) : Parcelable {

    class ShortUrlBodyCreator : Parcelable.Creator<ShortUrlBody> {
        /**
         * The single string read here must match what writeToParcel writes; a null string throws
         * through the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = ShortUrlBody(parcel.readString()!!)
        override fun newArray(size: Int): Array<ShortUrlBody?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(longUrl)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShortUrlBody> = ShortUrlBodyCreator()
    }
}
