/*
 * Checks that typed per-site setting rows fold into one SiteSettings value, with defaults for the
 * keys no row sets. It also checks that an empty list, or rows from two sites, throw
 * IllegalStateException.
 */
package app.mapping

import app.booking.SiteSettingsEntity.SiteSettingsFactory.createBoolean
import app.booking.SiteSettingsEntity.SiteSettingsFactory.createInt
import app.booking.SiteSettingsEntity.SiteSettingsFactory.createString
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SiteSettingsTest {
    @Test
    fun readsTheSettingsWithDefaults() {
        val settings = listOf(createString("7", "StudioLocale", "fr-CA"), createInt("7", "UseRegionCurrency", 1),
            createBoolean("7", "AppointmentRequestsOnly", true), createString("7", "SmsMessagesEnabled", "no")).toSiteSettings(Locale.UK)
        // No row supplies "GB", so both "GB" fields come from the Locale.UK argument; the fields
        // the four rows leave unset take defaults.
        assertEquals(SiteSettings("7", "fr-CA", "GB", 1, "GB", true, false, false, false, false, 20, 0, true), settings)
        // allowAppointmentEnabled is the inverse of appointmentRequestsOnly: true gives false
        // here, and the copy with false gives true.
        assertEquals(false, settings.toLocationMboSettings().allowAppointmentEnabled)
        assertEquals(true, settings.copy(appointmentRequestsOnly = false).toLocationMboSettings().allowAppointmentEnabled)
    }

    @Test
    fun refusesAnEmptyListOrMixedSites() {
        assertThrows(IllegalStateException::class.java) { emptyList<app.booking.SiteSettingsEntity>().toSiteSettings() }
        assertThrows(IllegalStateException::class.java) { listOf(createInt("7", "A", 1), createInt("8", "B", 2)).toSiteSettings() }
    }
}
