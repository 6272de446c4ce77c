/*
 * Gender option sort request by site, locale and subscriber ids; the sort orders default to none.
 */
package requests

import com.weldaza.fma.core.domain.GenderOptionSortOrderEntity

data class GenderSortRequest(
    val siteId: Int,
    val localeName: String,
    val localeId: String,
    val subscriberIds: List<Int>,
    val sortOrders: Map<GenderOptionSortOrderEntity, Boolean> = emptyMap(),
)
