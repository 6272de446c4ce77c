/*
 * Turns an entity of type T into ClassDetails through a suspending fetch.
 */
package app.repository

import data.ClassDetails

interface EntityStore<T> {
    suspend fun fetchDetails(entity: T): ClassDetails
}
