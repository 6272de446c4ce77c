/*
 * Looks up a client's check-in id for a site given as a MemberRole; source may be omitted and the
 * result may be null.
 */
package app.repository

import app.booking.MemberRole
import com.weldaza.fma.core.domain.SubscriberClientCheckInId
import com.weldaza.fma.core.domain.SubscriberClientId

interface ClientCheckInRepository {
    suspend fun getSubscriberClientCheckInId(
        clientId: SubscriberClientId,
        siteId: MemberRole,
        source: FetchSource? = null,
    ): SubscriberClientCheckInId?
}
