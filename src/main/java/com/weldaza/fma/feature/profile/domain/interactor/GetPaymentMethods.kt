/*
 * Builds a sorted payment method request for a site and asks the repository for payment methods,
 * either as an observed Flow through invoke or as a one-shot list through loadPaymentMethods. Both
 * paths use the same sort map and pass a network-only fetch source only when the params request
 * it, otherwise a null source.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.core.domain.PaymentMethodSortOrderEntity
import kotlinx.coroutines.flow.Flow
import app.booking.FlowUseCase
import app.booking.PaymentMethod
import params.PaymentMethodsParams
import requests.PaymentSortRequest
import app.repository.FetchSource
import app.repository.PaymentMethodRepository

class GetPaymentMethods(
    private val paymentMethodRepository: PaymentMethodRepository
) : FlowUseCase<PaymentMethodsParams, List<PaymentMethod>> {
    override fun invoke(param: PaymentMethodsParams?): Flow<List<PaymentMethod>> {
        param ?: throw IllegalArgumentException("Missing param")
        // The sort map keeps insertion order, so TYPE (mapped to true) comes before STUDIO_NAME
        // (mapped to false).
        val sortRequest = PaymentSortRequest(
            param.siteId.toInt(), mapOf(
                PaymentMethodSortOrderEntity.TYPE to true,
                PaymentMethodSortOrderEntity.STUDIO_NAME to false
            )
        )
        return paymentMethodRepository.observePaymentMethods(
            sortRequest,
            source = when {
                param.networkOnly -> FetchSource.NetworkOnlySource
                else -> null
            }
        )
    }

    /**
     * Takes a non-null param, so there is no missing-param check here, and it suspends for one
     * list instead of streaming.
     */
    suspend fun loadPaymentMethods(param: PaymentMethodsParams): List<PaymentMethod> {
        val sortRequest = PaymentSortRequest(
            param.siteId.toInt(), mapOf(
                PaymentMethodSortOrderEntity.TYPE to true,
                PaymentMethodSortOrderEntity.STUDIO_NAME to false
            )
        )
        return paymentMethodRepository.getPaymentMethods(
            sortRequest,
            source = when {
                param.networkOnly -> FetchSource.NetworkOnlySource
                else -> null
            }
        )
    }

}
