package app.links

import kotlinx.coroutines.flow.Flow

/**
 * Service that shortens URLs
 */
public interface ShortUrlService {
    /**
     * Shorten the given [longUrl]
     * @return a [Flow] which emits the shorten url if successful or null if it failed
     */
    public fun shorten(longUrl: String): Flow<String?>
}
