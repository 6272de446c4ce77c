/*
 * Fetches the primary identity's client profile at the selected site by combining three
 * interactors.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.params.SubscriberClientProfileParams
import app.result.ClientProfileResult
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId

/** The signed-in member's own client profile at the selected site. */
class GetPrimarySubscriberClientProfile(
    private val getSubscriberClientProfile: GetSubscriberClientProfile,
    private val getPrimaryUserIdentityInfo: GetPrimaryUserIdentityInfo,
    private val getSelectedLocationSubscriberId: GetSelectedLocationSubscriberId,
) {
    suspend operator fun invoke(): ClientProfileResult {
        // An empty primary identity id returns ClientProfileResult.Empty without a lookup.
        val identityId = getPrimaryUserIdentityInfo().identityId.takeIf { it.isNotEmpty() } ?: return ClientProfileResult.Empty
        return getSubscriberClientProfile(
            SubscriberClientProfileParams(IdentityUserId.fromValue(identityId), getSelectedLocationSubscriberId(), false)
        )
    }
}
