/*
 * Reads referral types from the selected gym's settings; missing settings or a missing list both
 * give an empty list.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ReferralType
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedGymInfo

/** The referral types the selected gym offers. */
class GetReferralTypes(private val getSelectedGymInfo: GetSelectedGymInfo) {
    suspend operator fun invoke(): List<ReferralType> = getSelectedGymInfo.asSuspending().settings?.referralTypes.orEmpty()
}
