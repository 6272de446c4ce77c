package app.mapping

import queries.PurchaseSortOptions
import requests.PurchaseSortRequest

/**
 * Extension utility to help map purchase sorting request into purchase sort options
 *
 * @return [PurchaseSortOptions]
 */
fun PurchaseSortRequest.toPurchaseSortOptions() =
    PurchaseSortOptions(
        siteId = siteId.value,
        currency = currency,
        startDate = startDate,
        endDate = endDate,
        options = sortOrders.map { (type, isAscending) ->
            type.toPurchaseHistorySortPair(
                isAscending
            )
        }
    )
