package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ClientSettingsSource
import app.booking.ReferralType
import app.region.UserRegion
import app.region.UserRegionRequest
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedGymInfo

/** The profile's country and state, or the given region when the profile names no country. */
class GetUserRegion {
    operator fun invoke(request: UserRegionRequest): UserRegion = with(request.profile) {
        if (countryCode.isEmpty()) UserRegion(request.region, "") else UserRegion(countryCode, state)
    }
}

/** The referral types the selected gym offers. */
class GetReferralTypes(private val getSelectedGymInfo: GetSelectedGymInfo) {
    suspend operator fun invoke(): List<ReferralType> = getSelectedGymInfo.asSuspending().settings?.referralTypes.orEmpty()
}

data class RequiredProfileFields(val genderRequired: Boolean)

class GetRequiredSubscriberProfileFields(private val getSelectedGymInfo: GetSelectedGymInfo) {
    suspend operator fun invoke() = RequiredProfileFields(getSelectedGymInfo.asSuspending().settings?.genderRequired == true)
}

/** The gender option offered when the gym's options can't be read without a signed-in user. */
class GetFallbackGenderOption {
    operator fun invoke() = ClientSettingsSource(0, 0, FALLBACK_NAME, false, false)

    private companion object {
        const val FALLBACK_NAME = "Prefer not to say"
    }
}
