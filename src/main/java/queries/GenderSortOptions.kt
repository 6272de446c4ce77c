/*
 * A site's gender sort options: names paired with Boolean flags.
 */
package queries

data class GenderSortOptions(
    val siteId: Int,
    val options: List<Pair<String, Boolean>>,
)
