/*
 * Fetches one review by its id through the reviews service and maps the response into a rating
 * entity for callers.
 */
package com.weldaza.fma.feature.reviews.domain.interactor

import com.weldaza.fma.core.data.remote.ReviewsService
import app.booking.RatingEntity
import app.booking.SuspendUseCase
import mapper.toRatingEntity
import params.GetReviewParams

class GetReview(
    private val reviewsService: ReviewsService,
) : SuspendUseCase<GetReviewParams, RatingEntity> {
    override suspend fun invoke(param: GetReviewParams?): RatingEntity {
        // A null param throws IllegalArgumentException before any service call is made.
        return param?.let { reviewsService.getReview(it.reviewId).toRatingEntity() }
            ?: throw IllegalArgumentException("Missing param")
    }
}
