package app.repository

import app.booking.SiteSettingsEntity
import kotlinx.coroutines.flow.Flow

interface SiteSettingsProvider {

    /**
     * Returns a Flow that emits the list of site settings for the given site id.
     * @param source Specifies whether to fetch from cache only, network only, or use default behavior
     * @return Flow of List of SiteSettingsEntity
     */
    fun getSiteSettingsFlow(siteId: String, source: FetchSource? = null): Flow<List<SiteSettingsEntity>>

    /**
     * One-shot form of getSiteSettingsFlow. Here source has no default and must be passed, even as
     * null.
     */
    suspend fun getSiteSettings(siteId: String, source: FetchSource?): List<SiteSettingsEntity>
}
