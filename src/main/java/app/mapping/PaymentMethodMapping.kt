package app.mapping

import app.booking.PaymentMethodItem
import com.weldaza.fma.core.data.cache.entities.PaymentMethodEntity2

fun List<PaymentMethodEntity2>.toPaymentMethodItems(): List<PaymentMethodItem> = map { it.toPaymentMethodItem() }

fun PaymentMethodEntity2.toPaymentMethodItem(): PaymentMethodItem =
    PaymentMethodItem(
        id,
        name,
        countryId,
        countryCode,
        code,
    )
