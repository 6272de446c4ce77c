package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ClientSettingsSource

/** The gender option offered when the gym's options can't be read without a signed-in user. */
class GetFallbackGenderOption {
    operator fun invoke() = ClientSettingsSource(0, 0, FALLBACK_NAME, false, false)

    private companion object {
        const val FALLBACK_NAME = "Prefer not to say"
    }
}
