/*
 * Builds subscriber tab sort options keyed by user id. Each requested order becomes a column name
 * with its direction, in request order.
 */
package app.mapping

import com.weldaza.fma.core.domain.SubscriberTabSortOrderEntity
import queries.SubscriberSortOptions
import requests.SubscriberSortRequest

fun SubscriberSortRequest.toSubscriberSortOptions() =
    SubscriberSortOptions(
        userId = userId,
        options = sortOrders.map { (type, isAscending) ->
            type.toSubscriberSortPair(isAscending)
        }
    )

fun SubscriberTabSortOrderEntity.toSubscriberSortPair(
  isAscending: Boolean
) : Pair<String, Boolean> =
    when (this) {
        SubscriberTabSortOrderEntity.ID -> Pair("tab_id", isAscending)
        // NAME sorts by consumer_mode_name and ID by tab_id, so these column names differ from the
        // enum constants.
        SubscriberTabSortOrderEntity.NAME -> Pair("consumer_mode_name", isAscending)
        SubscriberTabSortOrderEntity.SORT_ORDER -> Pair("sort_order", isAscending)
    }
