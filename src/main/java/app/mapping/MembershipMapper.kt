/*
 * Converts a membership source into a cached membership entity owned by the given user, copying
 * most fields directly.
 */
package app.mapping

import app.booking.MembershipSource
import app.time.DateFormatHolder
import com.weldaza.fma.core.data.cache.entities.MembershipEntity

/**
 * The expire, activated and payment dates are formatted with the shared DateFormatHolder format,
 * so all three cached strings follow one pattern; status is stored by its name.
 */
fun MembershipSource.toMembershipEntity(userId: String) = MembershipEntity(
    id = id,
    siteId = studioId,
    name = name,
    visits = visits,
    limit = limit,
    autoRenew = autoRenew,
    expireDateString = DateFormatHolder.dateFormat.format(expireDate),
    activatedDateString = DateFormatHolder.dateFormat.format(activatedDate),
    paymentDateString = DateFormatHolder.dateFormat.format(paymentDate),
    isActive = isActive,
    statusCode = statusCode,
    status = status.name,
    membershipType = membershipType,
    created = created,
    modified = modified,
    userId = userId,
)
