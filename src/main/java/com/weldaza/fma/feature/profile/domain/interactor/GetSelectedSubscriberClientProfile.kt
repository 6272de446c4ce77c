/*
 * Resolves the client profile of whichever identity user and location subscriber are currently
 * selected by reading both selections and passing them to the profile lookup. A missing user and a
 * null lookup result both become Empty.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.SuspendUseCase
import app.repository.FetchSource
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import app.params.SubscriberClientProfileParams
import app.result.ClientProfileResult

class GetSelectedSubscriberClientProfile(
    private val getSubscriberClientProfile: GetSubscriberClientProfile,
    private val getSelectedIdentityUserId: GetSelectedIdentityUserId,
    private val getSelectedLocationSubscriberId: GetSelectedLocationSubscriberId,
) : SuspendUseCase<FetchSource, ClientProfileResult> {

    override suspend operator fun invoke(param: FetchSource?): ClientProfileResult {
        val userId = getSelectedIdentityUserId() ?: return ClientProfileResult.Empty
        val subscriberId = getSelectedLocationSubscriberId()
        // Only NetworkOnlySource sets forceNetworkLoad; a null param or any other source leaves it
        // false.
        val params = SubscriberClientProfileParams(
            identityUserId = userId,
            subscriberId = subscriberId,
            forceNetworkLoad = param == FetchSource.NetworkOnlySource,
        )
        return getSubscriberClientProfile(params) ?: ClientProfileResult.Empty
    }
}
