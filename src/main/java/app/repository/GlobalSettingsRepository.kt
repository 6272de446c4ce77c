/*
 * Reads the location list, one location by gymId and settings by ownerId, each both as a Flow and
 * as a suspend call, plus a refresh that returns a CheckUserEntity.
 */
package app.repository

import booking.LocationDetails
import app.booking.NotificationSettings
import app.booking.CheckUserEntity
import app.booking.Location
import kotlinx.coroutines.flow.Flow
import app.data.SortOrderSource

interface GlobalSettingsRepository {
    fun getLocationList(
        params: SortOrderSource,
        source: FetchSource? = null,
    ): Flow<List<Location>>

    fun getLocation(
        gymId: Int,
        source: FetchSource? = null,
    ): Flow<LocationDetails?>

    fun getGlobalSettings(
        ownerId: Int,
        source: FetchSource? = null,
    ): Flow<NotificationSettings?>

    /**
     * Unlike the Flow form and the other suspend getters, source here has no default and must be
     * passed.
     */
    suspend fun getLocationSuspend(gymId: Int, source: FetchSource): LocationDetails?
    suspend fun refreshGlobalSettings(ownerId: Int): CheckUserEntity?
    suspend fun getLocationListSuspend(params: SortOrderSource, source: FetchSource? = null): List<Location>
    suspend fun getGlobalSettingsSuspend(ownerId: Int, source: FetchSource? = null): NotificationSettings?
}
