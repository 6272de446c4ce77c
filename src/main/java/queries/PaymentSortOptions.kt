/*
 * A site's payment sort options: names paired with Boolean flags.
 */
package queries

data class PaymentSortOptions(
    val siteId: Int,
    val options: List<Pair<String, Boolean>>,
)
