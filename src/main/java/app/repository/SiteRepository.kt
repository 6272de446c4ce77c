/*
 * Looks up config, locations and LiabilityWaiverEntity info for an Int site id; every result is
 * nullable.
 */
package app.repository

import app.booking.LiabilityWaiverEntity
import booking.SiteConfig
import booking.SiteLocation

interface SiteRepository {
    suspend fun getSiteConfig(siteId: Int): SiteConfig?

    suspend fun getSiteLocations(siteId: Int): List<SiteLocation>?

    suspend fun getSiteInfo(siteId: Int): LiabilityWaiverEntity?
}
