/*
 * Flattens the payment method variants into one cached entity shape. Fields a variant lacks are
 * filled with empty strings or zero. Both credit card variants get the type label CreditCard,
 * while gift cards and accounts get their own labels.
 */
package app.mapping

import app.booking.PaymentMethod
import com.weldaza.fma.core.data.cache.entities.PaymentMethodEntity
import com.mindbodyonline.connect.utils.time.FastDateFormat

/**
 * Only the connect card stores a nonzero connectPayId, taken from its billingInfoId. Card
 * expirations are written as year and month, so March 2027 becomes 2027-03. Balances use
 * toPlainString, so a value like 1E+2 is stored as 100 and not in exponent form. siteName is
 * filled only for account and subscriber card payments. Any other variant returns null, which
 * callers must skip or handle.
 */
fun PaymentMethod.toPaymentMethodEntity(): PaymentMethodEntity? = when (this) {
    is PaymentMethod.ConnectCreditCardPayment -> PaymentMethodEntity(
        uniqueIdentifier = uniqueIdentifier,
        connectPayId = billingInfoId,
        type = "CreditCard",
        creditCardType = type,
        creditCardLastFour = lastFour,
        creditCardExpiration = FastDateFormat.getInstance("yyyy-MM").format(expirationDate),
        giftCardNumber = "",
        accountBalance = "",
        siteId = studioId,
        siteName = "",
    )

    is PaymentMethod.GiftCardPayment -> PaymentMethodEntity(
        uniqueIdentifier = uniqueIdentifier,
        connectPayId = 0,
        type = "GiftCard",
        creditCardType = "",
        creditCardLastFour = "",
        creditCardExpiration = "",
        giftCardNumber = giftCardId,
        accountBalance = balance.toPlainString(),
        siteId = studioId,
        siteName = "",
    )

    is PaymentMethod.AccountPayment -> PaymentMethodEntity(
        uniqueIdentifier = uniqueIdentifier,
        connectPayId = 0,
        type = "Account",
        creditCardType = "",
        creditCardLastFour = "",
        creditCardExpiration = "",
        giftCardNumber = "",
        accountBalance = balance.toPlainString(),
        siteId = studioId,
        siteName = studioName,
    )

    is PaymentMethod.SubscriberCreditCardPayment -> PaymentMethodEntity(
        uniqueIdentifier = uniqueIdentifier,
        connectPayId = 0,
        type = "CreditCard",
        creditCardType = type,
        creditCardLastFour = lastFour,
        creditCardExpiration = FastDateFormat.getInstance("yyyy-MM").format(expirationDate),
        giftCardNumber = "",
        accountBalance = "",
        siteId = studioId,
        siteName = studioName,
    )

    else -> null
}
