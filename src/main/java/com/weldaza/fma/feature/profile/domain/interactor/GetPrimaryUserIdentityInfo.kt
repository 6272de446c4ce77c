/*
 * Reads the identity token's sub claim into a UserIdentityInfo, either once on demand or again on
 * every authentication-state emission.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.repository.AuthRepository
import com.weldaza.fma.feature.authentication.domain.interactor.GetIdentityTokenPayload
import com.weldaza.fma.feature.profile.domain.UserIdentityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in member's own identity (an empty id when signed out). */
class GetPrimaryUserIdentityInfo(
    private val getIdentityTokenPayload: GetIdentityTokenPayload,
    private val authRepository: AuthRepository,
) {
    operator fun invoke() = UserIdentityInfo(getIdentityTokenPayload()?.sub.orEmpty())

    /**
     * Each emission of observeAuthenticated causes a fresh token read; the emitted value itself is
     * ignored.
     */
    fun flow(): Flow<UserIdentityInfo> = authRepository.observeAuthenticated().map { invoke() }
}
