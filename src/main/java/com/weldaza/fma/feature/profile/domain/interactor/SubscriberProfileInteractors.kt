package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.ConnectUserInfo
import app.booking.PaymentMethod
import app.params.SubscriberClientProfileParams
import app.repository.ConnectUserRepository
import app.repository.FetchSource
import app.repository.PaymentMethodRepository
import app.repository.impl.SubscriberProfileStore
import app.result.ClientProfileResult
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import com.weldaza.fma.feature.profile.presentation.LiabilityWaiverSignature
import params.SubscriberClientQuery
import requests.PaymentSortRequest
import subscriber.SubscriberClient

class GetSubscriberClientProfile(private val repository: SubscriberProfileStore) {
    suspend operator fun invoke(params: SubscriberClientProfileParams): ClientProfileResult =
        try {
            ClientProfileResult.Success(repository.getSubscriberClient(params.tmUserId, params.subscriberId, source(params.forceNetworkLoad)))
        } catch (exception: DataNotFoundException) {
            ClientProfileResult.Empty
        } catch (exception: Exception) {
            ClientProfileResult.Failure(exception)
        }

    suspend operator fun invoke(query: SubscriberClientQuery): SubscriberClient? =
        try {
            repository.getSubscriberClient(query.identityUserId, query.locationSubscriberId, source(query.isImmediate))
        } catch (exception: DataNotFoundException) {
            null
        }

    private fun source(network: Boolean) = if (network) FetchSource.NetworkOnlySource else FetchSource.DefaultSource
}

/** The signed-in member's own client profile at the selected site. */
class GetPrimarySubscriberClientProfile(
    private val getSubscriberClientProfile: GetSubscriberClientProfile,
    private val getPrimaryUserIdentityInfo: GetPrimaryUserIdentityInfo,
    private val getSelectedLocationSubscriberId: GetSelectedLocationSubscriberId,
) {
    suspend operator fun invoke(): ClientProfileResult {
        val identityId = getPrimaryUserIdentityInfo().identityId.takeIf { it.isNotEmpty() } ?: return ClientProfileResult.Empty
        return getSubscriberClientProfile(
            SubscriberClientProfileParams(IdentityUserId.fromValue(identityId), getSelectedLocationSubscriberId(), false)
        )
    }
}

/** The first credit card the member keeps at the selected site. */
class GetSubscriberCreditCard(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getSelectedLocationSubscriberId: GetSelectedLocationSubscriberId,
) {
    suspend operator fun invoke(): PaymentMethod.SubscriberCreditCardPayment? =
        paymentMethodRepository.getPaymentMethods(PaymentSortRequest(getSelectedLocationSubscriberId().value.toInt(), emptyMap()), null)
            .filterIsInstance<PaymentMethod.SubscriberCreditCardPayment>().firstOrNull()
}

class GetSelectedConnectUserProfile(
    private val connectUserRepository: ConnectUserRepository,
    private val getSelectedIdentityUserId: GetSelectedIdentityUserId,
) {
    suspend operator fun invoke(): ConnectUserInfo? =
        getSelectedIdentityUserId()?.let { connectUserRepository.getConnectUserProfileSuspend(it) }
}

data class LiabilityWaiverUploadParams(val subscriberClientId: SubscriberClientId, val signature: LiabilityWaiverSignature)
