/*
 * Observes passes matching a PassesSortRequest as a Flow of lists whose elements may be null.
 */
package app.repository

import app.booking.MembershipSource
import kotlinx.coroutines.flow.Flow
import requests.PassesSortRequest

interface PassRepository {
    fun observePasses(
        findPassesParam: PassesSortRequest,
        source: FetchSource,
    ): Flow<List<MembershipSource?>>
}
