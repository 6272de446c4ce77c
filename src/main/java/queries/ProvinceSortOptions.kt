/*
 * Province sort options for the given country ids, with Boolean flags.
 */
package queries

data class ProvinceSortOptions(
    val countryIds: List<Int>,
    val options: List<Pair<String, Boolean>>,
)
