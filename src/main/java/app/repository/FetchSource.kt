/*
 * Selects a data source; DefaultSource is a SkipCacheSource with skipCaching false, so
 * SkipCacheSource checks match it.
 */
package app.repository

sealed class FetchSource {
    object CacheOnlySource : FetchSource()
    object NetworkOnlySource : FetchSource()
    open class SkipCacheSource(val skipCaching: Boolean = false) : FetchSource()
    object DefaultSource : SkipCacheSource(false)
}
