package app.booking

/**
 * A client reference setting: a gender option (id, site, name, active, default), or the
 * client's regional settings (locale, time zone, currency, unit system).
 */
data class ClientSettingsSource(
    val id: Int,
    val siteId: Int,
    val name: String,
    val isActive: Boolean,
    val isDefault: Boolean,
    val clientId: String = "",
    val locale: String = "",
    val timeZone: String = "",
    val currency: String = "",
    val unitSystem: String = "",
)
