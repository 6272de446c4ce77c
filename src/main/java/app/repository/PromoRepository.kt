/*
 * Fetches promos for a groupId and a nullable gymId; the list may be null.
 */
package app.repository

import com.weldaza.fma.model.Promo

interface PromoRepository {
    suspend fun getPromos(
        groupId: String,
        gymId: String?,
        source: FetchSource? = null,
    ): List<Promo>?
}
