/*
 * Registration payload that embeds a RecipientAddress; only includedCategories may be null.
 */
package app.registration

internal data class RegisterUserRequest(
  val applicationId: String,
  val deviceLocale: String,
  val deviceTimeZone: String,
  val deviceToken: String,
  val platform: String,
  val recipientAddress: RecipientAddress,
  val sandbox: Boolean,
  val includedCategories: List<String>?
)
