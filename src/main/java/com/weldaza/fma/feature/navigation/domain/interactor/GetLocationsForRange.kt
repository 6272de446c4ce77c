package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.FlowUseCase
import app.booking.Location
import kotlinx.coroutines.flow.Flow
import model.LocationRangeParam
import app.usecase.GetOwnerId
import app.data.SortOrderSource
import app.repository.GlobalSettingsRepository

/**
 * Interactor to get the list of locations.
 */
class GetLocationsForRange internal constructor(
    private val getOwnerId: GetOwnerId,
    private val locationRepository: GlobalSettingsRepository
) : FlowUseCase<LocationRangeParam, List<Location>> {
    /**
     * Fetches locations based on the provided configuration.
     *
     * Constructs a [SortOrderSource] from the owner ID and the parameters and queries the repository.
     *
     * @param param Configuration including optional max limit and sort order
     * @return List of locations
     */
    suspend fun fetchLocations(param: LocationRangeParam): List<Location> {
        // A null max falls back to MAX_LOCATION_LIMIT, so the list has no practical limit. The
        // order is passed through unchanged.
        return locationRepository.getLocationListSuspend(
            SortOrderSource(getOwnerId(), param.max ?: MAX_LOCATION_LIMIT, param.order)
        )
    }

    /**
     * Observes locations as a stream.
     *
     * Constructs a [SortOrderSource] from the owner ID and the parameters and observes the repository.
     *
     * @param param Configuration including optional max limit and sort order
     * @return Flow of location lists
     */
    override fun invoke(param: LocationRangeParam?): Flow<List<Location>> {
        // Unlike a missing max, a missing param has no default and is rejected.
        if (param == null) throw IllegalArgumentException()
        // getOwnerId() runs here, when invoke is called, so the owner ID stays fixed for the life
        // of the returned flow.
        return locationRepository.getLocationList(
            SortOrderSource(getOwnerId(), param.max ?: MAX_LOCATION_LIMIT, param.order)
        )
    }

    /** Default maximum number of locations to fetch if no limit is specified */
    companion object {
        /**
         * Int.MAX_VALUE stands in for "no limit" when the caller gives none.
         */
        private const val MAX_LOCATION_LIMIT = Int.MAX_VALUE
    }
}
