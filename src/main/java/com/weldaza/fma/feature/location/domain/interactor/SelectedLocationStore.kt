package com.weldaza.fma.feature.location.domain.interactor

import app.booking.Location
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the location (gym) the user selected. */
class SelectedLocationStore {
    val location = MutableStateFlow<Location?>(null)
}
