/*
 * Asks the reviews service for the user's relation to one review, identified by its id, and maps
 * the reply into a domain entity.
 */
package com.weldaza.fma.feature.reviews.domain.interactor

import com.weldaza.fma.core.data.remote.ReviewsService
import com.weldaza.fma.core.domain.UserRelationToReviewEntity
import app.booking.SuspendUseCase
import mapper.toUserRelationToReviewEntity
import params.GetUserRelationToReviewParams

class GetUserRelationToReview(
    private val reviewsService: ReviewsService,
) : SuspendUseCase<GetUserRelationToReviewParams, UserRelationToReviewEntity> {
    override suspend fun invoke(param: GetUserRelationToReviewParams?): UserRelationToReviewEntity {
        // A null param throws IllegalArgumentException; otherwise the service result is mapped
        // before it is returned.
        return param?.let { reviewsService.getUserRelationToReview(it.reviewId).toUserRelationToReviewEntity() }
            ?: throw IllegalArgumentException("Missing param")
    }
}
