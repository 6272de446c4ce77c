/*
 * Sends a down vote for one review, identified by its id, through the reviews service and returns
 * nothing.
 */
package com.weldaza.fma.feature.reviews.domain.interactor

import com.weldaza.fma.core.data.remote.ReviewsService
import app.booking.SuspendUseCase
import params.ReviewVoteDownParams

class ReviewVoteDown(
    private val reviewsService: ReviewsService,
) : SuspendUseCase<ReviewVoteDownParams, Unit> {
    override suspend fun invoke(param: ReviewVoteDownParams?) {
        // A null param throws IllegalArgumentException and the service is not called.
        param?.let { reviewsService.voteDown(it.reviewId) }
            ?: throw IllegalArgumentException("Missing param")
    }
}
