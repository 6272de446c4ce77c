/*
 * Maps the repository's authenticated flag, read at call time, onto the two LoginStatus values.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.repository.AuthRepository
import com.weldaza.fma.feature.profile.domain.LoginStatus

class GetUserLoginStatus(private val authRepository: AuthRepository) {
    operator fun invoke(): LoginStatus =
        if (authRepository.isAuthenticated()) LoginStatus.AUTHENTICATED else LoginStatus.UNAUTHENTICATED
}
