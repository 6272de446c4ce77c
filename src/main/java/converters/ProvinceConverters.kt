package converters

import app.booking.LocationSummary

/** The country filter of a province query: the country of [LocationSummary]. */
fun LocationSummary.toCountryIds(): List<Int> = listOf(countryId)
