/*
 * Sort options within one service category, each with a Boolean flag.
 */
package queries

data class ServiceSortOptions(
    val serviceCategoryId: Int,
    val options: List<Pair<String, Boolean>>,
)
