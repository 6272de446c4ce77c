/*
 * A user's account profile, made parcelable by hand: writeToParcel and createFromParcel walk all
 * sixteen properties in the same order, so adding, removing or moving a field means changing both.
 * The two user ids travel as their value strings and are rebuilt with IdentityUserId.fromValue,
 * and tags travel as a string list.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

import app.account.ConnectUserId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId

import java.time.LocalDate

data class ConnectUserInfo(
    val identityUserId: ConnectUserId,
    val firstName: String,
    val lastName: String,
    val userName: String,
    val email: String,
    val birthDate: String,
    val facebookId: String,
    val googleId: String,
    val twitterId: String,
    val info: String,
    val acceptedToc: Boolean,
    val tocReplacementId: String,
    val tocToReplaceId: String,
    val centralId: IdentityUserId,
    val tags: List<String>,
    val creationDate: LocalDate
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityUserId.value)
        // Nine strings in this fixed order, each read back by one readString; every read asserts
        // non-null with !!, so none of these may be null.
        listOf(firstName, lastName, userName, email, birthDate, facebookId, googleId, twitterId, info)
            .forEach(parcel::writeString)
        // Written as 1 or 0, and the reader treats any nonzero int as true, so true becomes 1 and
        // reads back as true.
        parcel.writeInt(if (acceptedToc) 1 else 0)
        parcel.writeString(tocReplacementId)
        parcel.writeString(tocToReplaceId)
        parcel.writeString(centralId.value)
        parcel.writeStringList(tags)
        // LocalDate is Serializable, so it goes through Java serialization here and is cast back
        // to LocalDate on read.
        parcel.writeSerializable(creationDate)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConnectUserInfo> {
        override fun createFromParcel(parcel: Parcel): ConnectUserInfo = with(parcel) {
            ConnectUserInfo(
                identityUserId = IdentityUserId.fromValue(readString()!!),
                firstName = readString()!!,
                lastName = readString()!!,
                userName = readString()!!,
                email = readString()!!,
                birthDate = readString()!!,
                facebookId = readString()!!,
                googleId = readString()!!,
                twitterId = readString()!!,
                info = readString()!!,
                acceptedToc = readInt() != 0,
                tocReplacementId = readString()!!,
                tocToReplaceId = readString()!!,
                centralId = IdentityUserId.fromValue(readString()!!),
                tags = createStringArrayList()!!,
                creationDate = readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<ConnectUserInfo?> = arrayOfNulls(size)
    }
}
