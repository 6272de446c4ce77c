/*
 * Subscriber tab sort request for one user id, with sort orders.
 */
package requests

import com.weldaza.fma.core.domain.SubscriberTabSortOrderEntity

data class SubscriberSortRequest(
    val userId: String,
    val sortOrders: Map<SubscriberTabSortOrderEntity, Boolean>,
)
