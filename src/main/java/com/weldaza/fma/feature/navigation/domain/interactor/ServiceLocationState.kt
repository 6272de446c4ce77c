package com.weldaza.fma.feature.navigation.domain.interactor

/**
 * Represents the state of switching between service locations.
 *
 * This sealed class is used to communicate the progress of the SwitchToServiceLocation
 * operation, indicating when the switch has started and when it has completed.
 *
 * @property locationName The name of the location being switched to
 */
sealed class ServiceLocationState(val locationName: String) {
    /**
     * Emitted when the service location switch operation has completed.
     *
     * This indicates that the SelectGym interactor has finished.
     *
     * @property _locationName The name of the location that was switched to
     */
    data class Finished(private val _locationName: String) : ServiceLocationState(_locationName)

    /**
     * Emitted when the service location switch operation has started.
     *
     * @property _locationName The name of the location being switched to
     */
    data class Started(private val _locationName: String) : ServiceLocationState(_locationName)
}
