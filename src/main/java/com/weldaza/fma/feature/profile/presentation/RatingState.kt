/*
 * States of a class-rating flow, all Parcelable so the current state can be saved in a bundle.
 */
package com.weldaza.fma.feature.profile.presentation

import android.os.Parcelable

import app.booking.RatingEntity

import kotlinx.parcelize.Parcelize

sealed class RatingState : Parcelable {
    @Parcelize
    object None : RatingState()

    @Parcelize
    object Open : RatingState()

    @Parcelize
    object Form : RatingState()

    @Parcelize
    object Idle : RatingState()

    /**
     * Success is the only state that carries data, the resulting RatingEntity.
     */
    @Parcelize
    data class Success(val rating: RatingEntity) : RatingState()
}
