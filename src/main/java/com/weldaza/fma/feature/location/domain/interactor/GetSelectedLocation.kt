/*
 * Returns the selected location, or throws DataNotFoundException when the store holds null, e.g.
 * when the owner's location list was empty.
 */
package com.weldaza.fma.feature.location.domain.interactor

import app.booking.Location
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException

class GetSelectedLocation(private val store: SelectedLocationStore) {
    operator fun invoke(): Location = store.location.value ?: throw DataNotFoundException("No location selected")
}
