package app.repository

import app.booking.MemberRole
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.model.ClientCreditCard

/**
 * getClientCreditCard requires a source, with no default, and takes siteId typed as MemberRole.
 */
interface CreditCardRepository {
    /**
     * Retrieves the credit card information for a client.
     *
     * @param clientId The client ID.
     * @param siteId The site ID.
     * @param source The source to fetch from (network, cache, or default).
     * @return The client's credit card information.
     */
    suspend fun getClientCreditCard(
        clientId: SubscriberClientId,
        siteId: MemberRole,
        source: FetchSource,
    ): ClientCreditCard?

    /**
     * Clears all credit card information.
     */
    suspend fun clearCreditCards()
}
