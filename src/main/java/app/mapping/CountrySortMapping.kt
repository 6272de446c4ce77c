/*
 * Turns a location sort request into sort options. Each (order, ascending) pair of the request
 * becomes a field name paired with its direction, keeping request order.
 */
package app.mapping

import com.weldaza.fma.core.domain.CountriesSortOrderEntity
import queries.LocationSortOptions
import requests.LocationSortRequest

fun LocationSortRequest.toLocationSortOptions(): LocationSortOptions =
    LocationSortOptions(
        options = sortOrders.map { (type, isAscending) ->
            type.toCountrySortPair(isAscending)
        }
    )

/**
 * For example, NAME with false yields ("name", false).
 */
fun CountriesSortOrderEntity.toCountrySortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        CountriesSortOrderEntity.ID -> Pair("id", isAscending)
        CountriesSortOrderEntity.NAME -> Pair("name", isAscending)
    }
