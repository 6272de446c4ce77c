/*
 * UI models for the profile schedule: item models and item states for listed classes, reservation
 * spot details, and the empty-schedule placeholder with its button.
 */
package com.weldaza.fma.feature.profile.presentation

import app.booking.Address
import app.metrics.model.Venue
import state.ActionButtonState

/**
 * ButtonAction, which holds only a label, is the sole subclass.
 */
sealed class ButtonState {
    data class ButtonAction(val label: String) : ButtonState()
}

data class EmptyScheduleState(
    val title: String,
    val description: String,
    val buttonAction: ButtonState.ButtonAction
)

data class ReservationInfo(
    val spotName: String,
    val spotIndex: Int,
    val computedFmsSpotTime: String
)

/**
 * Empty is the only section variant defined.
 */
sealed class ScheduleSection {
    object Empty : ScheduleSection()
}

/**
 * Differs from ScheduleItemState by carrying positionText, isSubstitute and a secondary action;
 * the state carries the rating state, time range, status and its style, address and venue metrics
 * instead.
 */
data class ScheduleItemModel(
    val date: String,
    val time: String,
    val timezone: String,
    val dayOfWeekName: String,
    val durationShort: String,
    val durationLong: String,
    val positionText: String,
    val classTitleText: String,
    val instructorName: String,
    val isSubstitute: Boolean,
    val categoryName: String,
    val reservationDetails: ReservationInfo?,
    val action: ActionButtonState,
    val secondaryAction: ActionButtonState
)

data class ScheduleItemState(
    val date: String,
    val time: String,
    val timezone: String,
    val dayOfWeekName: String,
    val durationShort: String,
    val durationLong: String,
    val classTitleText: String,
    val instructorName: String,
    val categoryName: String,
    val reservationDetails: ReservationInfo?,
    val action: ActionButtonState,
    val ratingState: RatingState,
    val timeRange: String,
    val status: String,
    val statusStyle: Int,
    val address: Address,
    val visitMetricsEntity: Venue?
)
