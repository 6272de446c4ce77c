/*
 * An owner's image URL and name, either of which may be null.
 */
package app.booking

data class OwnerInfo(
    val imageUrl: String?,
    val name: String?,
)
