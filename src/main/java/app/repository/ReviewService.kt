/*
 * Submits a review with the reviewer's name, email and ids, returning a SubmittedReview, and lists
 * review ids for a site and location.
 */
package app.repository

import app.booking.RatingEntity
import booking.SubmittedReview

interface ReviewService {
    suspend fun submitReview(
        siteId: Long,
        locationId: Int,
        ownerId: Int,
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        review: RatingEntity,
    ): SubmittedReview

    suspend fun fetchReviewIds(
        siteId: Long,
        locationId: Int,
    ): List<Long>
}
