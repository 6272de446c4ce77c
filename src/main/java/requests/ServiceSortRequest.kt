/*
 * Service category sort request: one category id and its sort orders.
 */
package requests

import com.weldaza.fma.core.domain.ServiceCategorySortOrderEntity

data class ServiceSortRequest(
    val serviceCategoryId: Int,
    val sortOrders: Map<ServiceCategorySortOrderEntity, Boolean>,
)
