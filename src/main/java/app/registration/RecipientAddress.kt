/*
 * Recipient type with site and client ids, nested in RegisterUserRequest.
 */
package app.registration

internal data class RecipientAddress(
  val recipientType: String,
  val siteId: Int,
  val clientId: Int
)
