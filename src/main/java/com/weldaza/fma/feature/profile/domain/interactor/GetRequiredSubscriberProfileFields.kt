/*
 * Tells which subscriber profile fields the selected gym requires; gender is the only one tracked.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.feature.location.domain.interactor.GetSelectedGymInfo

data class RequiredProfileFields(val genderRequired: Boolean)

class GetRequiredSubscriberProfileFields(private val getSelectedGymInfo: GetSelectedGymInfo) {
    /**
     * Null settings or a null flag both mean not required.
     */
    suspend operator fun invoke() = RequiredProfileFields(getSelectedGymInfo.asSuspending().settings?.genderRequired == true)
}
