/*
 * Result of a client profile request: the data, nothing found, or the exception that failed it.
 */
package app.result

import subscriber.SubscriberClient

sealed class ClientProfileResult {
    data class Success(val data: SubscriberClient) : ClientProfileResult()
    object Empty : ClientProfileResult()
    data class Failure(val exception: Exception) : ClientProfileResult()
}
