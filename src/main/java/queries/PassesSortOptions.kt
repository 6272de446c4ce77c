/*
 * Passes sort options for a site, a currency and a date range.
 */
package queries

import java.time.LocalDate

data class PassesSortOptions(
    val siteId: Long,
    val currency: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val options: List<Pair<String, Boolean>>,
)
