package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.SuspendUseCase
import com.weldaza.fma.core.functional.DispatcherProvider
import kotlinx.coroutines.withContext
import model.FavoriteParam
import app.repository.LocalIdStore

/**
 * Interactor to update the favorite status of a location.
 *
 * Favorite locations are stored by ID in a [LocalIdStore].
 *
 * @param favoriteLocationIdRepository Repository for storing favorite location IDs
 * @param dispatcherProvider Provides the dispatcher the update runs on
 */
class UpdateLocationFavoriteStatus internal constructor(
    /** Repository for storing favorite location IDs */
    private val favoriteLocationIdRepository: LocalIdStore,
    /** Provides the dispatcher the update runs on */
    private val dispatcherProvider: DispatcherProvider
) : SuspendUseCase<FavoriteParam, Unit> {
    /**
     * Updates the stored favorite status of the location in [param].
     *
     * @param param Contains the location ID and whether it is a favorite
     */
    override suspend fun invoke(param: FavoriteParam?) {
        // A null param is treated as a caller error and thrown before any dispatcher switch.
        if (param == null) throw IllegalArgumentException()
        // The store calls run on the IO dispatcher. The caller resumes only after the add or
        // delete returns.
        withContext(dispatcherProvider.io) {
            // true adds the ID and false deletes it. What a repeated add or delete does depends on
            // LocalIdStore.
            if (param.isFavorite) {
                favoriteLocationIdRepository.addId(param.id)
            } else {
                favoriteLocationIdRepository.deleteById(param.id)
            }
        }
    }
}
