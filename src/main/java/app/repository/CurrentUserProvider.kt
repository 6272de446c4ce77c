/*
 * Exposes a location name and a suspending fetch of ClassDetails.
 */
package app.repository

import data.ClassDetails

interface CurrentUserProvider {
    val locationName: String
    suspend fun fetchDetails(): ClassDetails
}
