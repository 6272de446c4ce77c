/*
 * Fetches ClientSettingsSource items for a GenderSortRequest into a non-null list; source must be
 * passed.
 */
package app.repository

import app.booking.ClientSettingsSource
import requests.GenderSortRequest

interface ReferenceRepository {
    suspend fun getReferenceItems(
        param: GenderSortRequest,
        source: FetchSource?,
    ): List<ClientSettingsSource>
}
