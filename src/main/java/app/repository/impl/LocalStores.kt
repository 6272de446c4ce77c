/*
 * Local storage behind the repositories: a set of ids in SharedPreferences, two in-memory holders
 * backed by MutableStateFlow, and a store that pairs a class with its location. The memory holders
 * return their flow itself, so an observer gets the current value at once and then every later
 * save. Their state lasts only as long as the instance. ClassDetailsStore loads all of the owner's
 * locations through GlobalSettingsRepository with the default fetch source and picks the one that
 * belongs to the class.
 */
package app.repository.impl

import android.content.SharedPreferences
import app.booking.ClassEntity
import app.booking.Location
import app.data.SortOrderSource
import app.repository.CurrentUserProvider
import app.repository.EntityStore
import app.repository.FetchSource
import app.repository.GlobalSettingsRepository
import app.repository.ItemStore
import app.repository.LocalIdStore
import app.repository.LocationCache
import app.usecase.GetOwnerId
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import data.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Ids kept in the app's preferences (favorite locations). */
class PreferencesIdStore(private val preferences: SharedPreferences, private val key: String) : LocalIdStore {
    /**
     * Ids are kept as a set of strings, so order is lost and duplicates collapse. Sorting restores
     * numeric order, so {"10","2"} becomes [2, 10].
     */
    override suspend fun getAllIds(): List<Long> = ids().map(String::toLong).sorted()

    /**
     * Adding an id that is already stored leaves the set unchanged.
     */
    override suspend fun addId(id: Long) = save(ids() + id.toString())

    override suspend fun deleteById(id: Long) = save(ids() - id.toString())

    /**
     * Every listed id is removed at once; ids that are not stored are ignored.
     */
    override suspend fun deleteByIds(ids: List<Long>) = save(ids() - ids.map(Long::toString).toSet())

    /**
     * Save always gets a new set built by + or -, never the set returned here, which
     * SharedPreferences forbids changing.
     */
    private fun ids(): Set<String> = preferences.getStringSet(key, emptySet()).orEmpty()

    /**
     * apply writes to disk in the background, but a read right after it already sees the new set.
     */
    private fun save(ids: Set<String>) = preferences.edit().putStringSet(key, ids).apply()
}

/** The navigation history's current entry, in memory. */
class MemoryItemStore : ItemStore {
    /**
     * Null until the first saveItem.
     */
    private val item = MutableStateFlow<CurrentUserProvider?>(null)

    override suspend fun getItem(): CurrentUserProvider? = item.value

    override fun saveItem(item: CurrentUserProvider) {
        this.item.value = item
    }

    override fun observeItem(): Flow<CurrentUserProvider?> = item
}

/** The last locations read from the backend, in memory. */
class MemoryLocationCache : LocationCache {
    private val locations = MutableStateFlow<List<Location>>(emptyList())

    override fun observeLocations(): Flow<List<Location>> = locations

    override suspend fun getCachedLocations(): List<Location> = locations.value

    override fun saveLocations(locations: List<Location>) {
        this.locations.value = locations
    }

    override fun clear() {
        locations.value = emptyList()
    }
}

/** Gives a class the details of its location, found among the owner's locations. */
class ClassDetailsStore(
    private val repository: GlobalSettingsRepository,
    private val getOwnerId: GetOwnerId,
) : EntityStore<ClassEntity> {
    override suspend fun fetchDetails(entity: ClassEntity): ClassDetails {
        // Int.MAX_VALUE as max and an empty sort map ask for all of the owner's locations with no
        // sort columns.
        val locations = repository.getLocationListSuspend(SortOrderSource(getOwnerId(), Int.MAX_VALUE, emptyMap()), FetchSource.DefaultSource)
        // A location matches when its siteId equals the class id and its name equals the class's
        // location name exactly. When none matches, DataNotFoundException is thrown.
        val location = locations.firstOrNull { it.siteId.toLong() == entity.id.value && it.name == entity.locationName }
            ?: throw DataNotFoundException("No location ${entity.locationName}")
        return ClassDetails(entity, location)
    }
}
