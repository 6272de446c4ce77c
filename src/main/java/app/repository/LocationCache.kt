/*
 * Caches a Location list that can be observed, read once, written by save and cleared.
 */
package app.repository

import app.booking.Location
import kotlinx.coroutines.flow.Flow

interface LocationCache {
    fun observeLocations(): Flow<List<Location>>

    suspend fun getCachedLocations(): List<Location>

    fun saveLocations(locations: List<Location>)

    fun clear()
}
