/*
 * A payment method choice with its country id and code strings.
 */
package app.booking

data class PaymentMethodItem(
    val id: Int,
    val name: String,
    val countryId: Int,
    val countryCode: String,
    val code: String,
)
