/*
 * Fetches a user's FamilyAccount for a site; the return type is non-null and source must be given.
 */
package app.repository

import app.booking.MemberRole
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.familyaccounts.domain.FamilyAccount

interface FamilyAccountRepository {
    suspend fun getFamilyAccount(userId: IdentityUserId, siteId: MemberRole, source: FetchSource): FamilyAccount
}
