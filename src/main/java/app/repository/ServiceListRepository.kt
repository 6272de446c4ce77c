/*
 * Observes Tab lists for a SubscriberSortRequest as a non-null Flow.
 */
package app.repository

import app.booking.Tab
import kotlinx.coroutines.flow.Flow
import requests.SubscriberSortRequest

interface ServiceListRepository {
    fun observeServices(
        param: SubscriberSortRequest,
        source: FetchSource,
    ): Flow<List<Tab>>
}
