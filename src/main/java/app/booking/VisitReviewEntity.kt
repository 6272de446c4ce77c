/*
 * Value holding a review's id, its numeric rating and its text body.
 */
package app.booking

data class VisitReviewEntity(val reviewId: Long, val rating: Int, val body: String)
