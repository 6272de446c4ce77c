/*
 * Reads the identity token payload and maps it to a summary string, returning null when there is
 * no payload; the parameter is ignored.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.feature.authentication.domain.interactor.GetIdentityTokenPayload
import com.weldaza.fma.feature.profile.presentation.mapper.toIdentitySummary
import app.booking.Interactor

class GetIdentityPayloadSummary(
    private val getIdentityPayload: GetIdentityTokenPayload,
) : Interactor<Unit, String?> {

    override fun invoke(param: Unit?): String? {
        return getIdentityPayload()?.toIdentitySummary()
    }
}
