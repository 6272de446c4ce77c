package com.weldaza.fma.core.data.cache

/** One site setting to write to the cache. */
data class CacheTransaction(
    val siteId: String,
    val name: String,
    val value: Any,
) {
    companion object {
        /**
         * The typed factories fix the value type at the call site, although value is stored as
         * Any.
         */
        fun ofBoolean(siteId: String, name: String, value: Boolean) = CacheTransaction(siteId, name, value)

        fun ofInt(siteId: String, name: String, value: Int) = CacheTransaction(siteId, name, value)

        fun ofString(siteId: String, name: String, value: String) = CacheTransaction(siteId, name, value)
    }
}
