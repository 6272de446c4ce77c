/*
 * Value holder for one stored payment method; the card fields, gift-card number and balance are
 * all kept as strings.
 */
package com.weldaza.fma.core.data.cache.entities

data class PaymentMethodEntity(
    val uniqueIdentifier: String,
    val connectPayId: Long,
    val type: String,
    val creditCardType: String,
    val creditCardLastFour: String,
    val creditCardExpiration: String,
    val giftCardNumber: String,
    val accountBalance: String,
    val siteId: Int,
    val siteName: String,
)
