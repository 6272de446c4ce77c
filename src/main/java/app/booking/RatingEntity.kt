/*
 * Holds one review with its votes, dates and related location, staff and user info, and converts
 * it to and from a Parcel. Fields are written in the order createFromParcel reads them. reviewType
 * travels as its enum name, and createdDate travels as a Serializable. The three info objects
 * write their fields inline with no null marker.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

import com.weldaza.fma.core.domain.ReviewTypeEntity

import java.util.Date

data class RatingEntity(
    val id: Long,
    val rating: Int,
    val reviewType: ReviewTypeEntity,
    val text: String,
    val responseState: ResponseState,
    val createdDate: Date,
    val upVotes: Int,
    val downVotes: Int,
    val locationInfo: LocationInfo,
    val staffInfo: StaffInfo,
    val connectUserInfo: ConnectUserInfo,
    val visitId: Long,
    val visitName: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(rating)
        // Reading rebuilds the enum with valueOf on this name, which throws
        // IllegalArgumentException if no constant has that name.
        parcel.writeString(reviewType.name)
        parcel.writeString(text)
        parcel.writeParcelable(responseState, flags)
        // Read back with an unchecked cast to a non-null Date, so a null or non-Date value makes
        // reading throw.
        parcel.writeSerializable(createdDate)
        parcel.writeInt(upVotes)
        parcel.writeInt(downVotes)
        // These are written inline, so each reader must consume exactly the bytes its writer
        // produced, or every later field is misread.
        locationInfo.writeToParcel(parcel, flags)
        staffInfo.writeToParcel(parcel, flags)
        connectUserInfo.writeToParcel(parcel, flags)
        parcel.writeLong(visitId)
        parcel.writeString(visitName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingEntity> {
        override fun createFromParcel(parcel: Parcel): RatingEntity {
            // Each readString()!! throws if the stored string was null.
            return RatingEntity(
                id = parcel.readLong(),
                rating = parcel.readInt(),
                reviewType = ReviewTypeEntity.valueOf(parcel.readString()!!),
                text = parcel.readString()!!,
                responseState = parcel.readParcelable(RatingEntity::class.java.classLoader)!!,
                createdDate = parcel.readSerializable() as Date,
                upVotes = parcel.readInt(),
                downVotes = parcel.readInt(),
                locationInfo = LocationInfo.createFromParcel(parcel),
                staffInfo = StaffEntity.CREATOR.createFromParcel(parcel),
                connectUserInfo = ConnectUserInfo.createFromParcel(parcel),
                visitId = parcel.readLong(),
                visitName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RatingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
