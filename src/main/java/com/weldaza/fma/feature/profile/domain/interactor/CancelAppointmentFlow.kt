/*
 * Passes an appointment's site and id to the cancelFor helper beside CancelClass, so it runs the
 * same selected-identity lookup and non-null check as class cancellation.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.repository.VisitRepository
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId
import com.weldaza.fma.feature.profile.domain.AppointmentCancelEntity
import kotlinx.coroutines.flow.Flow

/** Cancels the selected identity's appointment; emits whether it was cancelled. */
class CancelAppointmentFlow(private val visitRepository: VisitRepository, private val getSelectedIdentityUserId: GetSelectedIdentityUserId) {
    operator fun invoke(entity: AppointmentCancelEntity): Flow<Boolean> =
        visitRepository.cancelFor(getSelectedIdentityUserId, entity.siteId, entity.appointmentId)
}
