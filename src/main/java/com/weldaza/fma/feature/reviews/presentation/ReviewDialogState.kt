/*
 * Models the review dialog's states as a closed set: four singleton objects without data, and
 * three data classes each holding a rating entity.
 */
package com.weldaza.fma.feature.reviews.presentation

import app.booking.RatingEntity

sealed class ReviewDialogState {
    object Idle : ReviewDialogState()
    object Loading : ReviewDialogState()
    object Cancelled : ReviewDialogState()
    object Dismissed : ReviewDialogState()
    data class ReviewEdit(val rating: RatingEntity) : ReviewDialogState()
    data class ReviewRefreshed(val rating: RatingEntity) : ReviewDialogState()
    data class ReportAbuseSuccess(val rating: RatingEntity) : ReviewDialogState()
}
