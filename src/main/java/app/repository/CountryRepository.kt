/*
 * Reads countries and provinces from sort request parameters, each offered as a Flow and as a
 * suspend call; the Flow, the list and every element are nullable, so callers check each level.
 */
package app.repository

import app.booking.LocationSummary
import app.booking.ProvinceEntity
import kotlinx.coroutines.flow.Flow
import requests.LocationSortRequest
import requests.ProvinceSortRequest

interface CountryRepository {
    fun getCountries(
        param: LocationSortRequest,
        source: FetchSource,
    ): Flow<List<LocationSummary?>?>?

    fun getProvinces(
        param: ProvinceSortRequest,
        source: FetchSource,
    ): Flow<List<ProvinceEntity?>?>?

    suspend fun getCountriesSuspend(
        param: LocationSortRequest,
        source: FetchSource? = null,
    ): List<LocationSummary?>?

    suspend fun getProvincesSuspend(
        param: ProvinceSortRequest,
        source: FetchSource? = null,
    ): List<ProvinceEntity?>?
}
