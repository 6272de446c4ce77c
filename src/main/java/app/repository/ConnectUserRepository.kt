/*
 * Reads a user's profile by IdentityUserId either as a Flow or in one suspend call, supplies an
 * auth Uri and a redirect Uri, and exposes update observation and a sync call.
 */
package app.repository

import android.net.Uri
import app.booking.ConnectUserInfo
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import kotlinx.coroutines.flow.Flow
import request.ConnectUpdateParams

interface ConnectUserRepository {
    fun observeConnectUserProfile(
        identityUserId: IdentityUserId,
        source: FetchSource,
    ): Flow<ConnectUserInfo?>

    suspend fun getConnectUserProfileSuspend(
        identityUserId: IdentityUserId,
        source: FetchSource? = null,
    ): ConnectUserInfo?

    fun getAuthUri(): Uri
    fun getRedirectUri(): Uri
    fun observeConnectUpdates(params: ConnectUpdateParams): Flow<Unit>
    suspend fun syncConnectUser()
}
