/*
 * Gson reads JSON key success into isSuccess; message may be null.
 */
package app.registration

import com.google.gson.annotations.SerializedName

internal data class RegisterDeviceResponse(
  @SerializedName("success")
  val isSuccess: Boolean,
  val message: String?
)
