package app.repository.impl

import app.repository.FetchSource
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The small cache of a remote-backed repository, answering by the [FetchSource] rules: cache only,
 * network only (then cached), skip cache (cached unless skipCaching), default or none (cached value, else network).
 */
class FetchCache<K : Any, V : Any> {
    private val values = ConcurrentHashMap<K, V>()

    suspend fun get(key: K, source: FetchSource?, fetch: suspend () -> V?): V? = when (source) {
        FetchSource.CacheOnlySource -> values[key]
        FetchSource.NetworkOnlySource -> fetch()?.also { values[key] = it }
        FetchSource.DefaultSource, null -> values[key] ?: fetch()?.also { values[key] = it }
        is FetchSource.SkipCacheSource -> fetch()?.also { if (!source.skipCaching) values[key] = it }
    }

    fun flow(key: K, source: FetchSource?, fetch: suspend () -> V?): Flow<V?> = flow { emit(get(key, source, fetch)) }

    fun put(key: K, value: V) {
        values[key] = value
    }

    fun keys(): Set<K> = values.keys.toSet()

    fun update(transform: (V) -> V) = values.replaceAll { _, value -> transform(value) }

    fun clear() = values.clear()
}
