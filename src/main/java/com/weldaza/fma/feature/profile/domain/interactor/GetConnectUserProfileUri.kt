/*
 * Returns the authorization URI from the connect user repository; the Unit parameter is ignored.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import android.net.Uri
import app.booking.Interactor
import app.repository.ConnectUserRepository

class GetConnectUserProfileUri(
    private val connectUserProfileRepository: ConnectUserRepository,
) : Interactor<Unit, Uri> {
    override operator fun invoke(param: Unit?): Uri =
        connectUserProfileRepository.getAuthUri()
}
