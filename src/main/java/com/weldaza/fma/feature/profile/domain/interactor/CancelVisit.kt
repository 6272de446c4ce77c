package com.weldaza.fma.feature.profile.domain.interactor

import app.repository.VisitRepository
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId
import com.weldaza.fma.feature.profile.domain.AppointmentCancelEntity
import com.weldaza.fma.feature.profile.domain.ClassCancelEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cancels the selected identity's class (or enrollment) visit; emits whether it was cancelled. */
class CancelClass(private val visitRepository: VisitRepository, private val getSelectedIdentityUserId: GetSelectedIdentityUserId) {
    operator fun invoke(entity: ClassCancelEntity): Flow<Boolean> = flow {
        val userId = getSelectedIdentityUserId() ?: throw DataNotFoundException("No user selected")
        emit(visitRepository.cancelVisit(userId, entity.siteId, entity.visitId) != null)
    }
}

/** Cancels the selected identity's appointment; emits whether it was cancelled. */
class CancelAppointmentFlow(private val visitRepository: VisitRepository, private val getSelectedIdentityUserId: GetSelectedIdentityUserId) {
    operator fun invoke(entity: AppointmentCancelEntity): Flow<Boolean> = flow {
        val userId = getSelectedIdentityUserId() ?: throw DataNotFoundException("No user selected")
        emit(visitRepository.cancelVisit(userId, entity.siteId, entity.appointmentId) != null)
    }
}
