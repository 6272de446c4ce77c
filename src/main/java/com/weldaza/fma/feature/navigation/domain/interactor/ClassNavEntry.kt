package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.ClassEntity
import data.ClassDetails
import app.repository.CurrentUserProvider
import app.repository.EntityStore

/**
 * Navigation history entry that wraps a class entity.
 *
 * Its [userId] is the name of the class entity's location.
 *
 * @property classEntity The entity being tracked in navigation history
 * @property mapper Mapper used to fetch the details of [classEntity]
 */
data class ClassNavEntry(val classEntity: ClassEntity, private val mapper: EntityStore<ClassEntity>) :
    CurrentUserProvider {
    override val userId: String = classEntity.locationName
    override suspend fun fetchCurrentUser(): ClassDetails {
        return mapper.upsert(classEntity)
    }
}
