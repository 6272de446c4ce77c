package app.mapping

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
