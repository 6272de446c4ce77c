package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.Location
import app.booking.SuspendUseCase
import app.repository.LocationCache

/**
 * Interactor to get the cached locations.
 */
class GetNavigationSections internal constructor(private val dataSource: LocationCache) :
    SuspendUseCase<Unit, List<Location>> {
    /**
     * Loads and returns all cached locations from [dataSource].
     *
     * @param param Unused
     * @return List of all cached locations
     */
    override suspend fun invoke(param: Unit?): List<Location> {
        // The param is ignored, so null and Unit give the same cached list.
        return dataSource.getCachedLocations()
    }
}
