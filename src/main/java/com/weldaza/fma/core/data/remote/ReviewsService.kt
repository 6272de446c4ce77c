/*
 * Wraps StudioBackend review calls for the review interactors; relation and vote calls pass the
 * member's token from AuthRepository, while the review lookups go without it.
 */
package com.weldaza.fma.core.data.remote

import app.repository.AuthRepository
import app.repository.token
import com.android.volley.VolleyError
import studio.StudioBackend

/** The backend's review endpoints, called as the signed-in member. */
class ReviewsService(private val backend: StudioBackend, private val authRepository: AuthRepository) {
    /**
     * A null from backend.review becomes a VolleyError naming the id.
     */
    suspend fun getReview(reviewId: Long): StudioBackend.ReviewRow =
        backend.review(reviewId) ?: throw VolleyError("Unknown review $reviewId")

    /**
     * Scans all reviews and returns the first whose visitId matches, or null when none does.
     */
    suspend fun getVisitReview(visitId: Long): StudioBackend.ReviewRow? = backend.reviews.firstOrNull { it.visitId == visitId }

    suspend fun getUserRelationToReview(reviewId: Long) = backend.relation(authRepository.token(), reviewId)

    suspend fun voteUp(reviewId: Long) = backend.vote(authRepository.token(), reviewId, 1)

    suspend fun voteDown(reviewId: Long) = backend.vote(authRepository.token(), reviewId, -1)
}
