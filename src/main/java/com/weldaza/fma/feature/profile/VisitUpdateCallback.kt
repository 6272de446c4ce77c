/*
 * When a rating task succeeds, stores its result as the visit's rating state and redraws the
 * schedule list.
 */
package com.weldaza.fma.feature.profile

import app.booking.RatingEntity
import app.booking.Visit
import com.weldaza.fma.feature.profile.presentation.RatingState
import com.mindbodyonline.contracts.interfaces.TaskCallback

class VisitUpdateCallback(
    private val visit: Visit,
    private val position: Int?,
    private val fragment: ProfileScheduleFragment
) : TaskCallback<RatingEntity>() {
    override fun onSuccess(result: RatingEntity?) {
        // A null result resets the state to Idle, which clears any earlier Success.
        visit.ratingState = result?.let {
            RatingState.Success(it)
        } ?: RatingState.Idle
        // With a known position only that row redraws; with none the whole adapter refreshes.
        if (position != null) {
            fragment.visitAdapter.notifyItemChanged(position)
        } else {
            fragment.visitAdapter.notifyDataSetChanged()
        }
    }
}
