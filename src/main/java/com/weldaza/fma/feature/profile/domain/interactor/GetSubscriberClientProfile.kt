/*
 * Reads a subscriber's client record from SubscriberProfileStore in two forms. The params form
 * wraps the outcome in ClientProfileResult: not-found becomes Empty and any other exception
 * becomes Failure. The query form returns the record, or null when it is not found, and lets other
 * exceptions propagate. Both forms choose the fetch source through source.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.params.SubscriberClientProfileParams
import app.repository.FetchSource
import app.repository.impl.SubscriberProfileStore
import app.result.ClientProfileResult
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import params.SubscriberClientQuery
import subscriber.SubscriberClient

class GetSubscriberClientProfile(private val repository: SubscriberProfileStore) {
    suspend operator fun invoke(params: SubscriberClientProfileParams): ClientProfileResult =
        try {
            ClientProfileResult.Success(repository.getSubscriberClient(params.identityUserId, params.subscriberId, source(params.forceNetworkLoad)))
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

    /**
     * true forces a network-only read; false uses the default source.
     */
    private fun source(network: Boolean) = if (network) FetchSource.NetworkOnlySource else FetchSource.DefaultSource
}
