/*
 * Sends an up vote for one review, identified by its id, through the reviews service and returns
 * nothing.
 */
package com.weldaza.fma.feature.reviews.domain.interactor

import com.weldaza.fma.core.data.remote.ReviewsService
import app.booking.SuspendUseCase
import params.ReviewVoteUpParams

class ReviewVoteUp(
    private val reviewsService: ReviewsService,
) : SuspendUseCase<ReviewVoteUpParams, Unit> {
    override suspend fun invoke(param: ReviewVoteUpParams?) {
        // A null param throws IllegalArgumentException and the service is not called.
        param?.let { reviewsService.voteUp(it.reviewId) }
            ?: throw IllegalArgumentException("Missing param")
    }
}
