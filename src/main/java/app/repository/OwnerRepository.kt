/*
 * Observes an owner's OwnerInfo by ownerId as a Flow of nullable values.
 */
package app.repository

import app.booking.OwnerInfo
import kotlinx.coroutines.flow.Flow

interface OwnerRepository {
    fun observeOwner(
        ownerId: Int,
        source: FetchSource,
    ): Flow<OwnerInfo?>
}
