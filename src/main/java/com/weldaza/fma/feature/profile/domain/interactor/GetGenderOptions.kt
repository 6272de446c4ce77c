/*
 * Loads the gender options for the selected location, or returns an empty list when the required
 * profile fields do not include gender. Volley failures are parsed: a matching code or message
 * yields the single fallback option, and any other failure is rethrown.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ClientSettingsSource
import app.booking.SuspendUseCase
import com.android.volley.VolleyError
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import errors.VolleyErrorParser
import app.repository.FetchSource
import app.repository.ReferenceRepository
import request.GenderOptionsRequest
import requests.GenderSortRequest

class GetGenderOptions(
    private val getSelectedLocation: GetSelectedLocation,
    private val genderOptionsRepository: ReferenceRepository,
    private val getFallbackGenderOption: GetFallbackGenderOption,
    private val volleyErrorParser: VolleyErrorParser,
    private val getRequiredFields: GetRequiredSubscriberProfileFields
) : SuspendUseCase<GenderOptionsRequest, List<ClientSettingsSource>> {
    /**
     * The method that executes the use case.
     */
    override suspend fun invoke(param: GenderOptionsRequest?): List<ClientSettingsSource> {
        // A null request is rejected before any location lookup or network call.
        if (param == null) {
            throw IllegalArgumentException()
        }
        // The selected location id is narrowed to Int for the request's siteId.
        val locationId = getSelectedLocation().id.toInt()
        val request = GenderSortRequest(
            siteId = locationId,
            localeName = param.localeName,
            localeId = param.localeId,
            subscriberIds = emptyList()
        )
        try {
            // The required-fields lookup sits inside the try, so a VolleyError from it also
            // reaches the fallback handling below.
            val requiredFields = getRequiredFields()
            if (requiredFields.genderRequired) {
                // Don't call for gender endpoint when gender is not required
                val fetchSource = if (param.preferCache) {
                    FetchSource.DefaultSource
                } else {
                    null
                }
                return genderOptionsRepository.getReferenceItems(request, fetchSource)
            }
            // Return empty when gender is not required
            return emptyList()
        } catch (exception: VolleyError) {
            val volleyError = volleyErrorParser.parse(exception)
            // Either check alone is enough; with the safe calls, a null parse result matches
            // neither and falls through to the rethrow.
            if (volleyError?.errorCode == 105
                || volleyError?.message == "User is required."
            ) {
                // In case user is not logged, return fallback gender options
                return listOf(getFallbackGenderOption())
            }
            // Callers receive the original VolleyError, not the parsed form.
            throw exception
        }
    }

    companion object
}
