/*
 * Purchase history sort request for a site, a currency and a date range, with each sort order
 * mapped to a Boolean.
 */
package requests

import app.booking.MemberRole
import com.weldaza.fma.core.domain.PurchaseHistorySortOrderEntity
import java.time.LocalDate

data class PurchaseSortRequest(
    val siteId: MemberRole,
    val currency: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val sortOrders: Map<PurchaseHistorySortOrderEntity, Boolean>,
)
