/*
 * Builds province sort options. The request's location is reduced to country ids through
 * toCountryIds, and each requested order becomes a column name with its direction, keeping request
 * order.
 */
package app.mapping

import com.weldaza.fma.core.domain.ProvincesSortOrderEntity
import queries.ProvinceSortOptions
import converters.toCountryIds
import requests.ProvinceSortRequest

/**
 * Specific extension to map province sorting request to province sorting options
 *
 */
fun ProvinceSortRequest.toProvinceSortOptions() =
    ProvinceSortOptions(
        countryIds = location.toCountryIds(),
        options = sortOrders.map { (type, isAscending) ->
            type.toProvinceSortPair(isAscending)
        }
    )

/**
 * For example, ID with false gives ("id", false).
 */
fun ProvincesSortOrderEntity.toProvinceSortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        ProvincesSortOrderEntity.ID -> Pair("id", isAscending)
        ProvincesSortOrderEntity.NAME -> Pair("name", isAscending)
    }
