/*
 * Parameter holders for subscriber client, payment method and review lookups, and for review up-
 * and down-votes.
 */
package params

import app.account.ConnectUserId
import app.booking.MemberRole

data class SubscriberClientQuery(val identityUserId: ConnectUserId, val locationSubscriberId: MemberRole, val isImmediate: Boolean)

data class PaymentMethodsParams(val siteId: Long, val networkOnly: Boolean = false)

data class GetReviewParams(val reviewId: Long)

data class GetUserRelationToReviewParams(val reviewId: Long)

data class ReviewVoteUpParams(val reviewId: Long)

data class ReviewVoteDownParams(val reviewId: Long)
