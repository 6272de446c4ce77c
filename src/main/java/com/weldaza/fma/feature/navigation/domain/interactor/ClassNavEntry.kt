package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.ClassEntity
import data.ClassDetails
import app.repository.CurrentUserProvider
import app.repository.EntityStore

/**
 * Navigation history entry that wraps a class entity.
 *
 * Its [locationName] is the name of the class entity's location.
 *
 * @property classEntity The entity being tracked in navigation history
 * @property detailsStore Store used to fetch the details of [classEntity]
 */
data class ClassNavEntry(val classEntity: ClassEntity, private val detailsStore: EntityStore<ClassEntity>) :
    CurrentUserProvider {
    /**
     * Copied from the entity once, when the entry is built, so later reads do not touch the store.
     */
    override val locationName: String = classEntity.locationName
    override suspend fun fetchDetails(): ClassDetails {
        // Each call goes to the store; nothing is cached in the entry.
        return detailsStore.fetchDetails(classEntity)
    }
}
