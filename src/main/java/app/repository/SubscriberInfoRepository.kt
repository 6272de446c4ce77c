package app.repository

import booking.SubscriberInfo

/**
 * Takes siteId as a String, and the returned SubscriberInfo may be null.
 */
interface SubscriberInfoRepository {
    /**
     * Retrieves subscriber information for the given site.
     *
     * @param source Where to fetch the data from
     * @return The SubscriberInfo
     */
    suspend fun getSubscriberInfo(siteId: String, source: FetchSource? = null): SubscriberInfo?
}
