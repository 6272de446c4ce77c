/*
 * Reads payment methods for a PaymentSortRequest as a list or a Flow, checks by unique id and site
 * whether one exists, and clears them; source is nullable without a default.
 */
package app.repository

import app.booking.PaymentMethod
import kotlinx.coroutines.flow.Flow
import requests.PaymentSortRequest

interface PaymentMethodRepository {
    suspend fun getPaymentMethods(
        findPaymentMethodsParam: PaymentSortRequest,
        source: FetchSource?,
    ): List<PaymentMethod>

    suspend fun hasPaymentMethod(uniqueId: String, siteId: Int): Boolean

    suspend fun clearPaymentMethods()

    fun observePaymentMethods(
        findPaymentMethodsParam: PaymentSortRequest,
        source: FetchSource?,
    ): Flow<List<PaymentMethod>>
}
