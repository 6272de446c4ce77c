package app.mapping

import app.booking.Membership
import com.weldaza.fma.core.data.cache.entities.SiteMembershipEntity

/**
 * Extension utility to convert API model data to entity.
 *
 * @return [SiteMembershipEntity]
 */
fun Membership.toMembershipEntity() =
    SiteMembershipEntity(
        id = id,
        type = type.id,
        status = status.value,
        errorMessage = errorMessage,
        memberRole = memberRole.value
    )
