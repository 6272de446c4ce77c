/*
 * Classifies the selected profile as DEPENDENT when the selected related user has a custodian id,
 * and as CUSTODIAN otherwise.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedRelatedUserIdentityInfo
import com.weldaza.fma.feature.profile.domain.ProfileType
import app.booking.Interactor

class GetProfileType(
    private val getSelectedRelatedUserIdentityInfo: GetSelectedRelatedUserIdentityInfo
) : Interactor<Unit, ProfileType> {

    override operator fun invoke(param: Unit?): ProfileType {
        val relatedUserResult = getSelectedRelatedUserIdentityInfo()
        // A null lookup result also lands in the CUSTODIAN branch.
        return if (relatedUserResult?.custodianId != null) {
            ProfileType.DEPENDENT
        } else {
            ProfileType.CUSTODIAN
        }
    }
}
