/*
 * Holds the details of one class visit and converts them to and from an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, since a
 * Parcel has no field names. Booleans travel as the ints 1 or 0, and the nested parcelables travel
 * through writeParcelable and readParcelable. The optional Venue is written behind a 1/0 presence
 * flag.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable

import com.mindbodyonline.pickaspot.domain.SpotReservation

import app.metrics.model.Venue

data class ClassVisitDetailsEntity(
    val classId: Long,
    val classInstanceId: Long,
    val signedIn: Boolean,
    val substituteStaff: Boolean,
    val waitlisting: Waitlisting,
    val totalReviews: Int,
    val averageReviewRating: Float,
    val cancellabilityStatus: CancellabilityStatus,
    val contentFormatEntity: ContentFormatEntity,

    var spotReservation: SpotReservation? = null,
    var visitMetricsEntity: Venue? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classId)
        parcel.writeLong(classInstanceId)
        parcel.writeInt(if (signedIn) 1 else 0)
        parcel.writeInt(if (substituteStaff) 1 else 0)
        parcel.writeParcelable(waitlisting, flags)
        parcel.writeInt(totalReviews)
        parcel.writeFloat(averageReviewRating)
        parcel.writeParcelable(cancellabilityStatus, flags)
        parcel.writeParcelable(contentFormatEntity, flags)
        // writeValue writes a type tag before the value, so a null reservation is written and read
        // back as null without a separate flag.
        parcel.writeValue(spotReservation)
        // Writes 1 followed by the venue's own fields, or 0 alone when there is no venue.
        // createFromParcel reads this flag first and only then calls Venue.CREATOR.
        visitMetricsEntity?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClassVisitDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): ClassVisitDetailsEntity {
            return with(parcel) {
                // The !! after each readParcelable makes reading throw if any of the three
                // required parcelables comes back null.
                ClassVisitDetailsEntity(
                    classId = readLong(),
                    classInstanceId = readLong(),
                    signedIn = readInt() != 0,
                    substituteStaff = readInt() != 0,
                    waitlisting = readParcelable(ClassVisitDetailsEntity::class.java.classLoader)!!,
                    totalReviews = readInt(),
                    averageReviewRating = readFloat(),
                    cancellabilityStatus = readParcelable(ClassVisitDetailsEntity::class.java.classLoader)!!,
                    contentFormatEntity = readParcelable(ClassVisitDetailsEntity::class.java.classLoader)!!,
                    spotReservation = readValue(ClassVisitDetailsEntity::class.java.classLoader) as SpotReservation?,
                    visitMetricsEntity = if (readInt() != 0) { Venue.CREATOR.createFromParcel(this) } else { null })
            }
        }

        override fun newArray(size: Int): Array<ClassVisitDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
