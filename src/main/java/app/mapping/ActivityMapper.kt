/*
 * Converts an activity source into a cached activity entity, with fields chosen by which source
 * subtype it is.
 */
package app.mapping

import app.booking.ActivitySource
import com.weldaza.fma.core.data.cache.entities.ActivityEntity

/**
 * This when has no else branch, so adding a source subtype breaks compilation until it gets a
 * branch here.
 */
fun ActivitySource.toActivityEntity(): ActivityEntity = when (this) {
    is ActivitySource.ActivityIdSource ->
        ActivityEntity(id = -99, startDate = activityId, type = "", startDateString = "")

    is ActivitySource.TypedActivitySource ->
        ActivityEntity(id = id, startDate = startTime, type = type.name, startDateString = description)
}
