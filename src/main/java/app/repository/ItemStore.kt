/*
 * Gets, saves and observes a single CurrentUserProvider, which may be null.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface ItemStore {
    suspend fun getItem(): CurrentUserProvider?

    fun saveItem(item: CurrentUserProvider)

    fun observeItem(): Flow<CurrentUserProvider?>
}
