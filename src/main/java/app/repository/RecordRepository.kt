/*
 * Observes Membership records as a Flow from a nullable source.
 */
package app.repository

import app.booking.Membership
import kotlinx.coroutines.flow.Flow

interface RecordRepository {
    fun observeRecords(
        source: FetchSource?,
    ): Flow<List<Membership>>
}
