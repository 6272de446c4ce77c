package app.registration

import app.json.JsonKey

internal data class RegisterDeviceResponse(
  @JsonKey("success")
  val isSuccess: Boolean,
  val message: String?
)
