/*
 * Loads the connect profile of whichever identity is currently selected.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ConnectUserInfo
import app.repository.ConnectUserRepository
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId

class GetSelectedConnectUserProfile(
    private val connectUserRepository: ConnectUserRepository,
    private val getSelectedIdentityUserId: GetSelectedIdentityUserId,
) {
    /**
     * With no selected identity id, the repository is never called and the result is null.
     */
    suspend operator fun invoke(): ConnectUserInfo? =
        getSelectedIdentityUserId()?.let { connectUserRepository.getConnectUserProfileSuspend(it) }
}
