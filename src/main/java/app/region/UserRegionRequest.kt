package app.region

import app.booking.SubscriberClientProfile

/** The profile to place, and the region to fall back on when it names no country. */
data class UserRegionRequest(val profile: SubscriberClientProfile, val region: String)

data class UserRegion(val countryCode: String, val state: String)
