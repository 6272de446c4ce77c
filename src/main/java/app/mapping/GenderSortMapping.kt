/*
 * Converts a gender sort request into sort options carrying the site id. In request order, each
 * requested sort order becomes one column name with its direction.
 */
package app.mapping

import com.weldaza.fma.core.domain.GenderOptionSortOrderEntity
import queries.GenderSortOptions
import requests.GenderSortRequest

/**
 * Map gender sort request to gender options info request
 *
 */
fun GenderSortRequest.toGenderSortOptions() =
    GenderSortOptions(
        siteId = siteId,
        options = sortOrders.map { (type, isAscending) ->
            type.toGenderSortPair(isAscending)
        }
    )

fun GenderOptionSortOrderEntity.toGenderSortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        GenderOptionSortOrderEntity.ID -> Pair("id", isAscending)
        // NAME sorts by the gender_option_name column, not a plain name column.
        GenderOptionSortOrderEntity.NAME -> Pair("gender_option_name", isAscending)
    }
