/*
 * Converts a passes sort request into options carrying the unwrapped site id, currency and date
 * range, plus one column-direction pair per requested order, kept in request order.
 */
package app.mapping

import com.weldaza.fma.core.domain.PassesSortOrderEntity
import queries.PassesSortOptions
import requests.PassesSortRequest

/**
 * utility function to map passes sorting request
 *
 */
fun PassesSortRequest.toPassesSortOptions() =
    PassesSortOptions(
        siteId = siteId.value,
        currency = currency,
        startDate = startDate,
        endDate = endDate,
        options = sortOrders.map { (type, isAscending) ->
            type.toPassesSortPair(isAscending)
        }
    )

fun PassesSortOrderEntity.toPassesSortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        PassesSortOrderEntity.ID -> Pair("id", isAscending)
        PassesSortOrderEntity.EXPIRATION_DATE -> Pair("expiration_date", isAscending)
        PassesSortOrderEntity.PAYMENT_DATE -> Pair("payment_date", isAscending)
        // STATUS sorts on the is_active column.
        PassesSortOrderEntity.STATUS -> Pair("is_active", isAscending)
    }
