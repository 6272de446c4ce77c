/*
 * Identifies a site and a location by id and display name, with their time zone.
 */
package app.booking

import java.time.ZoneId

data class HomeLocationEntity(
    val siteId: Long,
    val locationId: Long,
    val siteName: String,
    val locationName: String,
    val timeZoneId: ZoneId
)
