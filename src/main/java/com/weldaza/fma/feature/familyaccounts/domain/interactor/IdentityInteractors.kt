package com.weldaza.fma.feature.familyaccounts.domain.interactor

import app.repository.IdentityRepository
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.domain.UserIdentityInfo
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedUserIdentityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The identity the member selected among theirs and their dependents', if any. */
class GetSelectedRelatedUserIdentityInfo(private val identityRepository: IdentityRepository) {
    operator fun invoke(): UserIdentityInfo? = identityRepository.getUserIdentity()?.toInfo()

    fun flow(): Flow<UserIdentityInfo?> = identityRepository.observeUserIdentity().map { it?.toInfo() }

    private fun UserIdentityInfo.Item.toInfo() = UserIdentityInfo(identityId, custodianId)
}

class GetSelectedIdentityUserId(private val getSelectedUserIdentityInfo: GetSelectedUserIdentityInfo) {
    operator fun invoke(): IdentityUserId? =
        getSelectedUserIdentityInfo().identityId.takeIf { it.isNotEmpty() }?.let(IdentityUserId::fromValue)
}
