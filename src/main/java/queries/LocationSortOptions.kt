/*
 * Location sort options: option names paired with Boolean flags.
 */
package queries

data class LocationSortOptions(
    val options: List<Pair<String, Boolean>>,
)
