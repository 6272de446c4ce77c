/*
 * A parcelable response state whose single value is OK.
 */
package app.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ResponseState : Parcelable {
    OK
}
