/*
 * Passes sort request for a site, a currency and a date range, with sort orders.
 */
package requests

import app.booking.MemberRole
import com.weldaza.fma.core.domain.PassesSortOrderEntity
import java.time.LocalDate

data class PassesSortRequest(
    val siteId: MemberRole,
    val currency: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val sortOrders: Map<PassesSortOrderEntity, Boolean>,
)
