/*
 * Holds one flag asking category loading to bypass cached data.
 */
package app.categories

public data class GetCategoriesWithContractsParam(
    public val forceRefresh: Boolean,
)
