/*
 * Copies client settings field by field into a cached settings entity, storing the unit system as
 * metric.
 */
package app.mapping

import app.booking.ClientSettingsSource
import com.weldaza.fma.core.data.cache.entities.SettingsEntity

fun ClientSettingsSource.toSettingsEntity() = SettingsEntity(
    clientId = clientId,
    locale = locale,
    timeZone = timeZone,
    currency = currency,
    metric = unitSystem,
)
