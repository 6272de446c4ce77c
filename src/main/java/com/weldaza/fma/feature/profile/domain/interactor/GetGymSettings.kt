/*
 * Reads the selected gym's settings from GetSelectedGymInfo, either once through a suspending call
 * or as a mapped flow, where each emission yields that result's settings field.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.FlowUseCase
import booking.GymSettings
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedGymInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetGymSettings(
    private val getSelectedGymInfo: GetSelectedGymInfo
) : FlowUseCase<Unit, GymSettings?> {

    suspend fun asSuspending(): GymSettings? {
        return getSelectedGymInfo.asSuspending().settings
    }

    override fun invoke(param: Unit?): Flow<GymSettings?> {
        return getSelectedGymInfo().map { it.settings }
    }
}
