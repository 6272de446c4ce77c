/*
 * Observes a user's memberships at a gym as a Flow, where the Flow, the list and each item are
 * nullable.
 */
package app.repository

import booking.MembershipItem
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import kotlinx.coroutines.flow.Flow

interface MembershipRepository {
    fun observeMemberships(
        gymId: Long,
        userId: IdentityUserId,
        source: FetchSource,
    ): Flow<List<MembershipItem?>?>?

    fun clear()
}
