/*
 * Saves a booking selection's class entity to navigation history as a ClassNavEntry, paired with
 * the details store so the entry can fetch its details later.
 */
package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.ClassEntity
import app.booking.SuspendUseCase
import com.weldaza.fma.feature.book.presentation.BookingSelection
import app.repository.EntityStore
import app.repository.ItemStore

/**
 * Interactor that stores the selected class in the navigation history.
 */
class NavigateToLocation internal constructor(
    private val history: ItemStore,
    private val detailsStore: EntityStore<ClassEntity>
) :
    SuspendUseCase<BookingSelection, Unit> {
    override suspend fun invoke(param: BookingSelection?) {
        // A null selection saves nothing and does not throw.
        if (param != null) {
            history.saveItem(ClassNavEntry(param.classEntity(), detailsStore))
        }
    }
}
