/*
 * Cancels a visit by mapping it to a class or appointment cancel request and returning that
 * cancellation use case's Flow. Classes and enrollments share the class path. Appointments take
 * the appointment path. Any other program type throws NotImplementedError.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.mindbodyonline.domain.ProgramType
import kotlinx.coroutines.flow.Flow
import app.booking.FlowUseCase
import app.booking.Visit
import mapper.toAppointmentCancel
import mapper.toClassCancel

class VisitCancellationFlow(
    private val cancelClass: CancelClass,
    private val cancelAppointment: CancelAppointmentFlow,
): FlowUseCase<Visit, Boolean> {

    override operator fun invoke(param: Visit?): Flow<Boolean> {
        param ?: throw IllegalArgumentException()
        // Route to the cancellation flow matching the visit's program type
        return when(param.programType) {
            ProgramType.CLASS, ProgramType.ENROLLMENT -> cancelClassFlow(param)
            ProgramType.APPOINTMENT -> cancelAppointmentFlow(param)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Enrollment visits are also converted here with toClassCancel.
     */
    private fun cancelClassFlow(visitEntity: Visit): Flow<Boolean> {
        val classCancelEntity = visitEntity.toClassCancel()
        return cancelClass(classCancelEntity)
    }

    private fun cancelAppointmentFlow(visitEntity: Visit): Flow<Boolean> {
        val appointmentCancelEntity = visitEntity.toAppointmentCancel()
        return cancelAppointment(appointmentCancelEntity)
    }
}
