/*
 * Countries sort request: each sort order mapped to a Boolean.
 */
package requests

import com.weldaza.fma.core.domain.CountriesSortOrderEntity

data class LocationSortRequest(
    val sortOrders: Map<CountriesSortOrderEntity, Boolean>,
)
