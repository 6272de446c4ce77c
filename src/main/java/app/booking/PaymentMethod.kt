/*
 * Models the payment options as a closed set of variants, each passing its own identifier and
 * studio number up to the base class as its private id and site values.
 */
package app.booking

import java.math.BigDecimal
import java.util.Date

sealed class PaymentMethod(private val id: String, private val siteId: Int) {

    /**
     * Every field has a default, so a bare AccountPayment() has id "Account", zero balance and
     * studio 0.
     */
    data class AccountPayment(
        val uniqueIdentifier: String = "Account",
        val balance: BigDecimal = BigDecimal.ZERO,
        val studioId: Int = 0,
        val studioName: String = ""
    ) : PaymentMethod(uniqueIdentifier, studioId)

    data class GiftCardPayment(
        val uniqueIdentifier: String,
        val balance: BigDecimal,
        val giftCardId: String,
        val studioId: Int
    ) : PaymentMethod(uniqueIdentifier, studioId)

    data class SubscriberCreditCardPayment(
        val uniqueIdentifier: String,
        val type: String,
        val lastFour: String,
        val expirationDate: Date,
        val studioId: Int,
        val studioName: String
    ) : PaymentMethod(uniqueIdentifier, studioId)

    data class ConnectCreditCardPayment(
        val uniqueIdentifier: String,
        val billingInfoId: Long,
        val type: String,
        val lastFour: String,
        val expirationDate: Date,
        val studioId: Int
    ) : PaymentMethod(uniqueIdentifier, studioId)

    companion object

    /**
     * A single shared instance with id "unknown" and site 0, carrying no balance or card data.
     */
    object UnknownPayment : PaymentMethod("unknown", 0)
}
