/*
 * A location's id, name, country id and code.
 */
package app.booking

data class LocationSummary(
    val id: Int,
    val name: String,
    val countryId: Int,
    val code: String,
)
