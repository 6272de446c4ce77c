/*
 * Fetches a subscriber client profile for an identity user and site, saves a profile, and saves a
 * liability waiver signature for a client id.
 */
package app.repository

import app.booking.MemberRole
import app.booking.SubscriberClientProfile
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.presentation.LiabilityWaiverSignature

interface SubscriberProfileRepository {
    suspend fun getSubscriberClientProfile(
        identityUserId: IdentityUserId,
        siteId: MemberRole,
        source: FetchSource,
    ): SubscriberClientProfile

    suspend fun saveSubscriberClientProfile(subscriberClientProfile: SubscriberClientProfile)

    /**
     * The signature parameter is nullable, so callers may pass null here.
     */
    suspend fun saveLiabilityWaiverSignature(
        subscriberClientId: SubscriberClientId,
        pendingLiabilityWaiverSignature: LiabilityWaiverSignature?,
    )
}
