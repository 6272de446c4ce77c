/*
 * Traces which fetch sources read the cache, which go to the backend and which store what they
 * fetch, renaming a backend location between reads.
 */
package app.repository

import com.weldaza.fma.di.AppKoinCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchSourceRulesTest : AppKoinCase() {
    @Test
    fun repositoriesFollowTheFetchSourceRules() = runBlocking {
        val repository = get<GlobalSettingsRepository>()
        val name = { source: FetchSource -> runBlocking { repository.getLocationSuspend(12, source)?.location?.name } }
        val rename = { to: String -> backend.locations[1] = backend.locations[1].copy(name = to) }
        assertEquals(null, name(FetchSource.CacheOnlySource))
        assertEquals("Mountain View", name(FetchSource.DefaultSource))
        rename("MV Downtown")
        // DefaultSource keeps serving the cached name after the backend rename.
        assertEquals("Mountain View", name(FetchSource.DefaultSource))
        // With skipCaching = true the new name is fetched but not stored, so the cache-only read
        // that follows still sees the old one.
        assertEquals("MV Downtown", name(FetchSource.SkipCacheSource(skipCaching = true)))
        assertEquals("Mountain View", name(FetchSource.CacheOnlySource))
        // SkipCacheSource() and NetworkOnlySource both store what they fetch, as the cache-only
        // read after each one shows.
        assertEquals("MV Downtown", name(FetchSource.SkipCacheSource()))
        assertEquals("MV Downtown", name(FetchSource.CacheOnlySource))
        rename("MV North")
        assertEquals("MV North", name(FetchSource.NetworkOnlySource))
        assertEquals("MV North", name(FetchSource.CacheOnlySource))
        assertEquals("MV North", repository.getLocationListSuspend(app.data.SortOrderSource(1, 5, emptyMap()), null)[1].name)
    }
}
