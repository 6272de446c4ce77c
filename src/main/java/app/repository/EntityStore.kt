package app.repository

import data.ClassDetails

interface EntityStore<T> {
    suspend fun upsert(entity: T): ClassDetails
}
