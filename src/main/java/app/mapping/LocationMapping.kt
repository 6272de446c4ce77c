/*
 * Converts province entities, one at a time or as an order-preserving list, into location
 * summaries.
 */
package app.mapping

import app.booking.LocationSummary
import app.booking.ProvinceEntity

fun List<ProvinceEntity>.toLocationSummaries(): List<LocationSummary> = map { it.toLocationSummary() }

fun ProvinceEntity.toLocationSummary(): LocationSummary =
    LocationSummary(
        id,
        name,
        countryId,
        code,
    )
