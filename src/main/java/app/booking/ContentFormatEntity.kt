/*
 * How content is shown: the Default format, or ClosedStatus, whose describe() returns its reason;
 * both cases are Parcelable.
 */
package app.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ContentFormatEntity : Parcelable {

    @Parcelize
    object Default : ContentFormatEntity()

    @Parcelize
    data class ClosedStatus(val reason: String) : ContentFormatEntity() {
        fun describe(): String = reason
    }
}
