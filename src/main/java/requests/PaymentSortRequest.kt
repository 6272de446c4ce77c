/*
 * Payment method sort request for a site, with sort orders.
 */
package requests

import com.weldaza.fma.core.domain.PaymentMethodSortOrderEntity

data class PaymentSortRequest(
    val siteId: Int,
    val sortOrders: Map<PaymentMethodSortOrderEntity, Boolean>,
)
