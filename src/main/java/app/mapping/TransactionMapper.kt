/*
 * Turns typed site settings into cache transactions, picking the boolean, int or string factory by
 * subtype and giving one transaction per setting in list order.
 */
package app.mapping

import app.booking.SiteSettingsEntity
import com.weldaza.fma.core.data.cache.CacheTransaction

fun SiteSettingsEntity.toTransaction(): CacheTransaction = when (this) {
    is SiteSettingsEntity.BooleanSiteSettingsEntity ->
        CacheTransaction.ofBoolean(siteId, name, value)

    is SiteSettingsEntity.IntSiteSettingsEntity ->
        CacheTransaction.ofInt(siteId, name, value)

    is SiteSettingsEntity.StringSiteSettingsEntity ->
        CacheTransaction.ofString(siteId, name, value)
}

fun List<SiteSettingsEntity>.toTransactionList(): List<CacheTransaction> =
    map { it.toTransaction() }
