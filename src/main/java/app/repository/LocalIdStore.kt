/*
 * Stores Long ids, with suspending reads, single adds and single or batch deletes.
 */
package app.repository

interface LocalIdStore {
    suspend fun getAllIds(): List<Long>

    suspend fun addId(id: Long)

    suspend fun deleteById(id: Long)

    suspend fun deleteByIds(ids: List<Long>)
}
