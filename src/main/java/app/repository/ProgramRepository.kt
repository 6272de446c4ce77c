/*
 * Observes programs matching a ServiceSortRequest; the Flow, the list and each element are
 * nullable.
 */
package app.repository

import app.booking.ActivitySource
import kotlinx.coroutines.flow.Flow
import requests.ServiceSortRequest

interface ProgramRepository {
    fun observePrograms(
        params: ServiceSortRequest,
        source: FetchSource,
    ): Flow<List<ActivitySource?>?>?
}
