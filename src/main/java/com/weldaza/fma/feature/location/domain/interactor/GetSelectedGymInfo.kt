/*
 * Turns the selected location into its details from GlobalSettingsRepository, either as a flow
 * that follows the selection or as a one-shot suspend call.
 */
package com.weldaza.fma.feature.location.domain.interactor

import app.repository.FetchSource
import app.repository.GlobalSettingsRepository
import booking.LocationDetails
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull

/** The selected gym's details and settings. */
class GetSelectedGymInfo(private val store: SelectedLocationStore, private val repository: GlobalSettingsRepository) {
    operator fun invoke(): Flow<LocationDetails> =
        store.location.filterNotNull().flatMapLatest { repository.getLocation(it.id.toInt()) }.mapNotNull { it }

    suspend fun asSuspending(): LocationDetails {
        // Throws DataNotFoundException when nothing is selected or when the repository has no
        // details for the location.
        val id = store.location.value?.id ?: throw DataNotFoundException("No location selected")
        return repository.getLocationSuspend(id.toInt(), FetchSource.DefaultSource)
            ?: throw DataNotFoundException("No details for location $id")
    }
}
