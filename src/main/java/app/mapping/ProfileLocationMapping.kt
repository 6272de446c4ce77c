/*
 * Copies a location's id, descriptive, contact, site, coordinate and active fields unchanged into
 * a profile location cache entity.
 */
package app.mapping

import app.booking.Location
import com.weldaza.fma.core.data.cache.entities.ProfileLocationEntity

fun Location.toProfileLocationEntity() =
    ProfileLocationEntity(
        id = id,
        name = name,
        description = description,
        website = website,
        phone = phone,
        email = email,
        siteId = siteId,
        locationId = locationId,
        latitude = latitude,
        longitude = longitude,
        isActive = isActive
    )
