/*
 * Provinces sort request for one location summary, with sort orders.
 */
package requests

import app.booking.LocationSummary
import com.weldaza.fma.core.domain.ProvincesSortOrderEntity

data class ProvinceSortRequest(
    val location: LocationSummary,
    val sortOrders: Map<ProvincesSortOrderEntity, Boolean>,
)
