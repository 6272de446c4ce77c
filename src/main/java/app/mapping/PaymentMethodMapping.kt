/*
 * Converts cached payment method entities, singly or as an order-preserving list, into domain
 * items through positional arguments.
 */
package app.mapping

import app.booking.PaymentMethodItem
import com.weldaza.fma.core.data.cache.entities.PaymentMethodItemEntity

fun List<PaymentMethodItemEntity>.toPaymentMethodItems(): List<PaymentMethodItem> = map { it.toPaymentMethodItem() }

fun PaymentMethodItemEntity.toPaymentMethodItem(): PaymentMethodItem =
    PaymentMethodItem(
        id,
        name,
        countryId,
        countryCode,
        code,
    )
