/*
 * Returns the selected identity's id as an IdentityUserId, or null when the id string is empty,
 * which makes cancelFor throw DataNotFoundException instead of cancelling.
 */
package com.weldaza.fma.feature.familyaccounts.domain.interactor

import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedUserIdentityInfo

class GetSelectedIdentityUserId(private val getSelectedUserIdentityInfo: GetSelectedUserIdentityInfo) {
    operator fun invoke(): IdentityUserId? =
        getSelectedUserIdentityInfo().identityId.takeIf { it.isNotEmpty() }?.let(IdentityUserId::fromValue)
}
