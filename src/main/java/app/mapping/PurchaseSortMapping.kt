/*
 * Builds purchase history sort options carrying the unwrapped site id, currency and date range.
 * Each requested sort order becomes a column name with its direction, kept in request order.
 */
package app.mapping

import com.weldaza.fma.core.domain.PurchaseHistorySortOrderEntity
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

/**
 * Each constant maps to a same-named lowercase column; for example, AMOUNT with true gives
 * ("amount", true).
 */
fun PurchaseHistorySortOrderEntity.toPurchaseHistorySortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        PurchaseHistorySortOrderEntity.NAME -> Pair("name", isAscending)
        PurchaseHistorySortOrderEntity.DATE -> Pair("date", isAscending)
        PurchaseHistorySortOrderEntity.AMOUNT -> Pair("amount", isAscending)
    }
