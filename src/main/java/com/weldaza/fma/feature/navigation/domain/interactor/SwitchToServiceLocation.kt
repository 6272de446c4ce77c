package com.weldaza.fma.feature.navigation.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.ItemStore

/**
 * Interactor to switch the current service location.
 *
 * The flow is:
 * 1. Get the entry to switch to from [navHistory]
 * 2. Emit [ServiceLocationState.Started] with the entry's location name
 * 3. Fetch the entry's details
 * 4. Pass the details to [selectGym]
 * 5. Emit [ServiceLocationState.Finished] to indicate the switch is complete
 */
class SwitchToServiceLocation internal constructor(
    /** Use case that selects the gym from the fetched details */
    private val selectGym: SelectGym,
    /** Navigation history holding the entry to switch to */
    private val navHistory: ItemStore
) {
    /**
     * Executes the location switch operation.
     *
     * Returns a flow that emits [ServiceLocationState.Started] when the switch begins,
     * then [ServiceLocationState.Finished] once [selectGym] has completed.
     * If there is no entry in the navigation history, the flow completes without emitting.
     *
     * @return Flow of ServiceLocationState representing the switch progress
     */
    operator fun invoke(): Flow<ServiceLocationState> {
        // This is a cold flow: nothing runs until it is collected, and each collection repeats the
        // whole switch.
        return flow {
            // An empty history ends the flow with no emission, so neither Started nor Finished is
            // sent.
            val entry = navHistory.getItem() ?: return@flow
            val locationName = entry.locationName
            // Started is sent before the fetch, so collectors can react while details load.
            emit(ServiceLocationState.Started(locationName))
            val details = entry.fetchDetails()
            // If fetchDetails or selectGym throws, Finished is never emitted and the exception
            // reaches the collector.
            selectGym(details)
            emit(ServiceLocationState.Finished(locationName))
        }
    }
}
