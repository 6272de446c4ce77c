package app.mapping

import com.weldaza.fma.core.domain.ServiceCategorySortOrderEntity
import queries.ServiceSortOptions
import requests.ServiceSortRequest

/**
 * Utility extension function mapping service category sorting request to service model sorting options.
 *
 * @return [ServiceSortOptions]
 */
fun ServiceSortRequest.toServiceSortOptions() =
    ServiceSortOptions(
        serviceCategoryId = serviceCategoryId,
        options = sortOrders.map { (type, isAscending) ->
            type.toServiceSortPair(isAscending)
        }
    )

/**
 * The when is exhaustive, so a new enum value needs a key here. serviceCategoryId is passed
 * through unchanged by toServiceSortOptions.
 */
fun ServiceCategorySortOrderEntity.toServiceSortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        ServiceCategorySortOrderEntity.NAME -> Pair("name", isAscending)
        ServiceCategorySortOrderEntity.TYPE -> Pair("type", isAscending)
    }
