/*
 * Reacts to the outcome of a visit cancellation on the schedule screen. It is a function that
 * takes each Resource<Boolean> from the cancel LiveData. On error it shows a message and logs a
 * failure for the visit's program type. On success it turns on loading, drops the row at itemIndex
 * from the adapter, logs the removal and may offer a location check-in. Each call, whatever the
 * variant, ends by removing the observers that the fragment's view lifecycle owns on that
 * LiveData.
 */
package com.weldaza.fma.feature.profile

import androidx.lifecycle.LiveData
import app.booking.BookingItem
import app.booking.Visit
import com.weldaza.fma.core.data.remote.exception.ServiceException
import com.weldaza.fma.core.flags.DevelopmentFlags
import com.weldaza.fma.core.functional.Resource
import com.weldaza.fma.exception.ApplicationException
import com.weldaza.fma.util.LocationCheckInHelper
import com.weldaza.siliconvalleyathletics.R
import com.mindbodyonline.domain.ProgramType
import analytics.ScheduleAnalytics

internal class CancelVisitResultHandler(
    private val fragment: ProfileScheduleFragment,
    private val visitEntity: Visit,
    private val isLate: Boolean,
    private val itemIndex: Int,
    private val cancelVisitLiveData: LiveData<Resource<Boolean>>
) : (Resource<Boolean>) -> Unit {
    override fun invoke(result: Resource<Boolean>) {
        when (result) {
            is Resource.Error -> {
                // A ServiceException is replaced by the fixed "cancel not allowed" message. Any
                // other exception is shown as it is.
                if (result.exception is ServiceException) {
                    fragment.showError(
                        ApplicationException(
                            fragment.getString(R.string.class_cancel_not_allowed)
                        )
                    )
                } else {
                    fragment.showError(result.exception)
                }
                // Failures are logged under the cancel source, with the program type name and the
                // exception message in the label. Program types other than class, enrollment or
                // appointment log nothing.
                when (visitEntity.programType) {
                    ProgramType.CLASS,
                    ProgramType.ENROLLMENT -> fragment.logClassCancelFailure(
                        ScheduleAnalytics.cancelSource(),
                        visitEntity,
                        isLate,
                        "Cancel ${visitEntity.programType.getName()} error - " +
                            "${result.exception.message}"
                    )

                    ProgramType.APPOINTMENT -> fragment.logAppointmentCancelFailure(
                        ScheduleAnalytics.cancelSource(),
                        visitEntity,
                        isLate,
                        "Cancel ${visitEntity.programType.getName()} error - " +
                            "${result.exception.message}"
                    )

                    else -> Unit
                }
            }

            is Resource.Success -> {
                // removeItem and notifyItemRemoved take the same index, so itemIndex must still be
                // the cancelled row's position in the adapter when the result arrives.
                fragment.scheduleViewModel.setLoading(true)
                fragment.visitAdapter.removeItem(itemIndex)
                fragment.visitAdapter.notifyItemRemoved(itemIndex)
                when (visitEntity.programType) {
                    ProgramType.CLASS,
                    ProgramType.ENROLLMENT -> {
                        // Removals are logged under the check-in source, not the cancel source
                        // that the error branch uses.
                        fragment.logClassVisitRemoved(
                            ScheduleAnalytics.checkInSource(),
                            visitEntity,
                            isLate
                        )
                        val details = visitEntity.details
                        // The prompt needs both the flag and class details; the local val lets the
                        // type check smart-cast details so that classDetails can be read.
                        if (DevelopmentFlags.LOCATION_GATED_CONSUMER_CHECK_IN.isEnabled &&
                            details is BookingItem.ClassItem
                        ) {
                            LocationCheckInHelper.show(
                                fragment.requireContext(),
                                details.classDetails.classInstanceId.toInt(),
                                visitEntity.location.name
                            )
                        }
                    }

                    ProgramType.APPOINTMENT -> {
                        fragment.logAppointmentVisitRemoved(
                            ScheduleAnalytics.checkInSource(),
                            visitEntity,
                            isLate
                        )
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
        // This runs after every branch, including unmatched Resource variants, so later emissions
        // no longer reach this fragment's observers.
        cancelVisitLiveData.removeObservers(fragment.viewLifecycleOwner)
    }
}
