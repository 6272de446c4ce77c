package com.weldaza.fma.feature.navigation.domain.interactor

import com.weldaza.fma.feature.location.domain.interactor.SelectedLocationStore
import data.ClassDetails

/** Makes the location of the class in [ClassDetails] the selected gym. */
class SelectGym(private val store: SelectedLocationStore) {
    operator fun invoke(details: ClassDetails) {
        store.location.value = details.location
    }
}
