package app.mapping

import app.booking.Membership
import com.weldaza.fma.core.data.cache.entities.MembershipEntity2

/**
 * Extension utility to convert API model data to entity.
 *
 * @return [MembershipEntity2]
 */
fun Membership.toMembershipEntity() =
    MembershipEntity2(
        id = id,
        type = type.id,
        status = status.value,
        errorMessage = errorMessage,
        memberRole = memberRole.value
    )
