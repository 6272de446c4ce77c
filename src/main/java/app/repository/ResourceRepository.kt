/*
 * Observes BalanceSource items for a PurchaseSortRequest; the Flow, the list and each element are
 * nullable.
 */
package app.repository

import app.booking.BalanceSource
import kotlinx.coroutines.flow.Flow
import requests.PurchaseSortRequest

interface ResourceRepository {
    fun observeResources(
        params: PurchaseSortRequest,
        source: FetchSource,
    ): Flow<List<BalanceSource?>?>?
}
