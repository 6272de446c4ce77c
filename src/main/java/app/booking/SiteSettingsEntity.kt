/*
 * Typed site settings: a sealed base holds siteId and name, and three data subclasses each add a
 * Boolean, Int or String value. The companion's create functions only call the matching
 * constructor, and a when over the base type covers all three subclasses without an else branch.
 */
package app.booking

sealed class SiteSettingsEntity(
    open val siteId: String,
    open val name: String
) {

    companion object SiteSettingsFactory {

        fun createBoolean(
            siteId: String,
            name: String,
            value: Boolean,
        ) = BooleanSiteSettingsEntity(siteId, name, value)

        fun createInt(
            siteId: String,
            name: String,
            value: Int,
        ) = IntSiteSettingsEntity(siteId, name, value)

        fun createString(
            siteId: String,
            name: String,
            value: String,
        ) = StringSiteSettingsEntity(siteId, name, value)
    }

    /**
     * Overriding siteId and name as constructor properties here puts them in the generated equals,
     * hashCode and copy.
     */
    data class BooleanSiteSettingsEntity(
        override val siteId: String,
        override val name: String,
        val value: Boolean
    ) : SiteSettingsEntity(siteId, name)

    data class IntSiteSettingsEntity(
        override val siteId: String,
        override val name: String,
        val value: Int
    ) : SiteSettingsEntity(siteId, name)

    data class StringSiteSettingsEntity(
        override val siteId: String,
        override val name: String,
        val value: String,
    ) : SiteSettingsEntity(siteId, name)
}
