package com.weldaza.fma.feature.profile.domain.interactor

import app.region.UserRegion
import app.region.UserRegionRequest

/** The profile's country and state, or the given region when the profile names no country. */
class GetUserRegion {
    operator fun invoke(request: UserRegionRequest): UserRegion = with(request.profile) {
        if (countryCode.isEmpty()) UserRegion(request.region, "") else UserRegion(countryCode, state)
    }
}
