/*
 * Cancels a class visit through the internal cancelFor extension, which CancelAppointmentFlow also
 * uses.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.MemberRole
import app.repository.VisitRepository
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId
import com.weldaza.fma.feature.profile.domain.ClassCancelEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cancels the selected identity's class (or enrollment) visit; emits whether it was cancelled. */
class CancelClass(private val visitRepository: VisitRepository, private val getSelectedIdentityUserId: GetSelectedIdentityUserId) {
    operator fun invoke(entity: ClassCancelEntity): Flow<Boolean> =
        visitRepository.cancelFor(getSelectedIdentityUserId, entity.siteId, entity.visitId)
}

/**
 * Nothing runs until the flow is collected; each collection makes one cancel request and emits
 * once.
 */
internal fun VisitRepository.cancelFor(getSelectedIdentityUserId: GetSelectedIdentityUserId, siteId: MemberRole, visitId: Long) = flow {
    // Without a selected identity, the flow fails with DataNotFoundException before any request is
    // made.
    val userId = getSelectedIdentityUserId() ?: throw DataNotFoundException("No user selected")
    // A non-null result from cancelVisit emits true, and null emits false.
    emit(cancelVisit(userId, siteId, visitId) != null)
}
