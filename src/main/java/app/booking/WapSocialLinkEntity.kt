/*
 * A social link as a display label paired with its URL string.
 */
package app.booking

data class WapSocialLinkEntity(
    val label: String,
    val url: String
)
