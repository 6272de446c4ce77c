/*
 * Subscriber sort options for one user id, with Boolean flags.
 */
package queries

data class SubscriberSortOptions(
    val userId: String,
    val options: List<Pair<String, Boolean>>,
)
