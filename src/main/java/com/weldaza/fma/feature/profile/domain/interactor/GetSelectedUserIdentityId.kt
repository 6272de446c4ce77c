/*
 * Returns the selected user's identity id, or an empty string when the info or its id is null.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.Interactor

class GetSelectedUserIdentityId(
    private val getSelectedUserIdentityInfo: GetSelectedUserIdentityInfo
) : Interactor<Unit, String?> {

    override operator fun invoke(param: Unit?): String? {
        return getSelectedUserIdentityInfo.invoke()?.identityId ?: ""
    }
}
