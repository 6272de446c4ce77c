/*
 * Builds payment sort options from a request. The site id passes through, and each requested order
 * becomes a column name with its direction, in request order.
 */
package app.mapping

import com.weldaza.fma.core.domain.PaymentMethodSortOrderEntity
import queries.PaymentSortOptions
import requests.PaymentSortRequest

fun PaymentSortRequest.toPaymentSortOptions() =
    PaymentSortOptions(
        siteId = siteId,
        options = sortOrders.map { (type, isAscending) ->
            type.toPaymentMethodSortPair(
                isAscending
            )
        }
    )

fun PaymentMethodSortOrderEntity.toPaymentMethodSortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        PaymentMethodSortOrderEntity.TYPE -> Pair("type", isAscending)
        // STUDIO_NAME sorts on the studio_name column.
        PaymentMethodSortOrderEntity.STUDIO_NAME -> Pair("studio_name", isAscending)
    }
