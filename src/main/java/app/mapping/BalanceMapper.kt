/*
 * Converts a balance source into a cached balance entity, tagged with the caller's user and site
 * IDs.
 */
package app.mapping

import app.booking.BalanceSource
import com.weldaza.fma.core.data.cache.entities.BalanceEntity

fun BalanceSource.toBalanceEntity(userId: String, siteId: String) = BalanceEntity(
    serviceCategoryName = name,
    dateSeconds = date.time,
    value = amount,
    siteId = siteId,
    userId = userId,
)
