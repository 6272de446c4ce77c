/*
 * Turns a flat list of named, typed site setting entities into one SiteSettings value, which can
 * then be narrowed to a LocationMBOSettings. Each field is found by its setting name, and the
 * typed readers fall back to a default when the name is missing or the entity holds another type.
 * The list must be non-empty and every entry must share one siteId, or IllegalStateException is
 * thrown.
 */
package app.mapping

import app.booking.SiteSettingsEntity
import app.booking.SiteSettingsEntity.BooleanSiteSettingsEntity
import app.booking.SiteSettingsEntity.IntSiteSettingsEntity
import app.booking.SiteSettingsEntity.StringSiteSettingsEntity
import com.weldaza.fma.model.LocationMBOSettings
import java.util.Locale

/**
 * A safe cast means a wrong-typed entity, such as an int setting read as a string, gives the
 * default rather than failing.
 */
internal fun SiteSettingsEntity?.getStringSetting(default: String) =
    (this as? StringSiteSettingsEntity)?.value ?: default

internal fun SiteSettingsEntity?.getIntSetting(defaultValue: Int) =
    (this as? IntSiteSettingsEntity)?.value ?: defaultValue

internal fun SiteSettingsEntity?.getBooleanSetting(defaultValue: Boolean) =
    (this as? BooleanSiteSettingsEntity)?.value ?: defaultValue

/**
 * Collecting ids into a set means duplicates of one id pass, while two distinct ids give a size of
 * 2 and fail the check.
 */
internal val List<SiteSettingsEntity>.siteId: String
    get() {
        val siteIds = map { it.siteId }.toSet()
        check(siteIds.size == 1) {
            "All SiteSettingEntity elements must share a siteId for conversion to SiteSettings"
        }
        return siteIds.first()
    }

/**
 * Only the first entity with an exactly matching name counts; later duplicates are ignored.
 */
internal fun List<SiteSettingsEntity>.findSetting(name: String) =
    firstOrNull { it.name == name }

@Throws(IllegalStateException::class)
public fun List<SiteSettingsEntity>.toSiteSettings(
    fallbackLocale: Locale = Locale.getDefault(),
): SiteSettings {
    // Checked first so an empty list fails with this message rather than the siteId check's.
    check(isNotEmpty()) {
        "Cannot create SiteSettings from empty list"
    }

    // Absent settings take these defaults, e.g. no ClassSignInWindowInMinutes gives 20, no
    // SmsMessagesEnabled gives true, and no StudioLocale gives the fallback locale's language tag.
    return SiteSettings(
        siteId = siteId,
        studioLocale = findSetting("StudioLocale")
            .getStringSetting(fallbackLocale.toLanguageTag()),
        studioCountryCode = findSetting("StudioCountryCode")
            .getStringSetting(fallbackLocale.country),
        useRegionCurrency = findSetting("UseRegionCurrency")
            .getIntSetting(0),
        locationCountryCode = findSetting("LocationCountryCode")
            .getStringSetting(fallbackLocale.country),
        appointmentRequestsOnly = findSetting("AppointmentRequestsOnly")
            .getBooleanSetting(false),
        appointmentStartByBookTime = findSetting("AppointmentStartByBookTime")
            .getBooleanSetting(false),
        substituteInRed = findSetting("SubstituteInRed")
            .getBooleanSetting(false),
        clientDocumentsEnabled = findSetting("ClientDocumentsEnabled")
            .getBooleanSetting(false),
        allowNewClientsToCreateAccounts = findSetting("AllowNewClientsToCreateAccounts")
            .getBooleanSetting(false),
        classSignInWindowInMinutes = findSetting("ClassSignInWindowInMinutes")
            .getIntSetting(20),
        classSelfSignInLookAheadWindowInMinutes = findSetting("ClassSelfSignInLookAheadWindowInMinutes")
            .getIntSetting(0),
        smsMessagesEnabled = findSetting("SmsMessagesEnabled")
            .getBooleanSetting(true)
    )
}

/**
 * Copies a subset of fields; allowAppointmentEnabled is the inverse of appointmentRequestsOnly, so
 * requests-only true gives false.
 */
public fun SiteSettings.toLocationMboSettings(): LocationMBOSettings {
    return LocationMBOSettings(
        siteId = this.siteId,
        studioLocale = this.studioLocale,
        useRegionCurrency = this.useRegionCurrency,
        studioCountryCode = this.studioCountryCode,
        allowAppointmentEnabled = !this.appointmentRequestsOnly,
        clientDocumentsEnabled = this.clientDocumentsEnabled,
        smsMessagesEnabled = this.smsMessagesEnabled,
    )
}

/** The settings of one site, read from its keyed settings. */
public data class SiteSettings(
    val siteId: String,
    val studioLocale: String,
    val studioCountryCode: String,
    val useRegionCurrency: Int,
    val locationCountryCode: String,
    val appointmentRequestsOnly: Boolean,
    val appointmentStartByBookTime: Boolean,
    val substituteInRed: Boolean,
    val clientDocumentsEnabled: Boolean,
    val allowNewClientsToCreateAccounts: Boolean,
    val classSignInWindowInMinutes: Int,
    val classSelfSignInLookAheadWindowInMinutes: Int,
    val smsMessagesEnabled: Boolean,
)
