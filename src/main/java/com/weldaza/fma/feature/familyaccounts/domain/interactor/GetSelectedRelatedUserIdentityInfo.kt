/*
 * Maps the repository's selected identity item to UserIdentityInfo by copying identityId and
 * custodianId, both once and as a flow; a null item stays null.
 */
package com.weldaza.fma.feature.familyaccounts.domain.interactor

import app.repository.IdentityRepository
import com.weldaza.fma.feature.profile.domain.UserIdentityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The identity the member selected among theirs and their dependents', if any. */
class GetSelectedRelatedUserIdentityInfo(private val identityRepository: IdentityRepository) {
    operator fun invoke(): UserIdentityInfo? = identityRepository.getUserIdentity()?.toInfo()

    /**
     * Applies the same mapping to each value the repository's flow emits.
     */
    fun flow(): Flow<UserIdentityInfo?> = identityRepository.observeUserIdentity().map { it?.toInfo() }

    private fun UserIdentityInfo.Item.toInfo() = UserIdentityInfo(identityId, custodianId)
}
