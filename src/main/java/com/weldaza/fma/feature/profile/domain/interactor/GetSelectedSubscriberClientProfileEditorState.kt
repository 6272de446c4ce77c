/*
 * Builds the profile editor state for the selected subscriber by fetching the profile, then
 * resolving its region fields, referral type and gender option and passing all four to
 * EditorStateMapper. With no profile, the state comes from the given params instead. A failed
 * fetch is rethrown to the caller.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ClientSettingsSource
import app.booking.ReferralType
import app.booking.SubscriberClientProfile
import app.booking.SuspendUseCase
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.params.EditorStateParams
import app.result.ClientProfileResult
import app.region.UserRegionRequest
import app.mapping.EditorStateMapper
import app.mapping.GenderOptionFinder
import app.mapping.ReferralTypeFinder

class GetSelectedSubscriberClientProfileEditorState(
    private val getSelectedSubscriberClientProfile: GetSelectedSubscriberClientProfile,
    private val getUserRegion: GetUserRegion,
    private val getGenderOptions: GetGenderOptions,
    private val getReferralTypes: GetReferralTypes,
) : SuspendUseCase<EditorStateParams?, SubscriberClientProfileEditorState> {

    private suspend fun getGender(
        profile: SubscriberClientProfile,
        input: EditorStateParams,
    ): ClientSettingsSource? {
        // An empty stored gender yields null without loading the option list, so options are
        // fetched only for non-empty values.
        return profile.gender
            .takeIf { it.isNotEmpty() }
            ?.let { gender ->
                // A stored value that matches no option is kept as a custom entry
                GenderOptionFinder.find(getGenderOptions(input.genderOptionsQuery), gender)
                    ?: ClientSettingsSource(0, 0, gender, false, false)
            }
    }

    private suspend fun getReferredBy(profile: SubscriberClientProfile): ReferralType? {
        // Same pattern as gender: an empty value gives null, and an unmatched value becomes a
        // ReferralType carrying just the raw text.
        return profile.referredBy
            .takeIf { it.isNotEmpty() }
            ?.let { referredBy ->
                ReferralTypeFinder.find(getReferralTypes(), referredBy) ?: ReferralType(text = referredBy)
            }
    }

    override suspend fun invoke(param: EditorStateParams?): SubscriberClientProfileEditorState {
        // A null param falls back to a default EditorStateParams, so the region, the gender query
        // and the Empty branch always have an input.
        val input = param ?: EditorStateParams()
        return when (val result = getSelectedSubscriberClientProfile()) {
            is ClientProfileResult.Success -> {
                val profile = result.data.profile
                val fields = getUserRegion(UserRegionRequest(profile, input.region))
                EditorStateMapper.map(
                    profile,
                    fields,
                    getReferredBy(profile),
                    getGender(profile, input),
                )
            }

            // Empty, whether from no selected user or no stored profile, is not treated as an
            // error; the editor starts from the params' own state.
            ClientProfileResult.Empty -> input.toEditorState()
            is ClientProfileResult.Failure -> throw result.exception
        }
    }
}
