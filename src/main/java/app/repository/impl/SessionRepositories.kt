/*
 * Three backend-backed repositories for the signed-in session. BackendAuthRepository holds the
 * issued token in a state flow that sign-in, refresh and sign-out write. ConnectUserStore reads
 * member profiles through a FetchCache keyed by identity user id, and writes edits to the backend
 * before updating the cache. IdentityStore gets the current token from an AuthRepository and
 * caches the identity list under it. IdentityStore also keeps the chosen identity in memory.
 */
package app.repository.impl

import android.net.Uri
import app.booking.ConnectUserInfo
import app.repository.AuthRepository
import app.repository.ConnectUserRepository
import app.repository.FetchSource
import app.repository.IdentityRepository
import app.repository.token
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import com.weldaza.fma.core.domain.service.exception.NoValidTokenException
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.domain.UserIdentityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapper.connectUserInfo
import param.AuthStateRequest
import request.ConnectUpdateParams
import studio.StudioBackend

/** Signs in with the backend and holds the access token it issues. */
class BackendAuthRepository(private val backend: StudioBackend) : AuthRepository {
    /**
     * Null means signed out; isAuthenticated and observeAuthenticated both read this, so every
     * write here changes what they report.
     */
    private val token = MutableStateFlow<AccessToken?>(null)

    override suspend fun updateAuthState(param: AuthStateRequest) {
        // A null sign-in result throws before the assignment runs, so a failed sign-in keeps the
        // previous token.
        token.value = backend.signIn(param.username, param.password)?.toAccessToken() ?: throw NoValidTokenException()
    }

    override fun isAuthenticated(): Boolean = token.value != null

    override fun observeAuthenticated(): Flow<Boolean> = token.map { it != null }

    override suspend fun refreshToken(refreshToken: String?): AccessToken? {
        // An explicit refresh token wins over the stored one; with neither, NoValidTokenException
        // is thrown.
        val refresh = refreshToken ?: token.value?.refreshToken ?: throw NoValidTokenException()
        // A null backend result throws and keeps the old token; otherwise the new token is stored
        // and also returned.
        return (backend.refresh(refresh)?.toAccessToken() ?: throw NoValidTokenException()).also { token.value = it }
    }

    override fun clearSession() {
        // Sign-out reaches the backend only while a token is held; without one, only the clearing
        // below happens.
        token.value?.let { backend.signOut(it.accessToken) }
        token.value = null
    }

    override fun getAccessToken(): AccessToken? = token.value

    private fun StudioBackend.TokenRow.toAccessToken() = AccessToken(accessToken, refreshToken)
}

/** The members' connect profiles, read from the backend through a small cache. */
class ConnectUserStore(private val backend: StudioBackend) : ConnectUserRepository {
    private val cache = FetchCache<String, ConnectUserInfo>()

    override fun observeConnectUserProfile(identityUserId: IdentityUserId, source: FetchSource): Flow<ConnectUserInfo?> =
        cache.flow(identityUserId.value, source) { fetch(identityUserId.value) }

    override suspend fun getConnectUserProfileSuspend(identityUserId: IdentityUserId, source: FetchSource?): ConnectUserInfo? =
        cache.get(identityUserId.value, source) { fetch(identityUserId.value) }

    override fun getAuthUri(): Uri =
        Uri.parse(backend.signInUrl).buildUpon().appendQueryParameter("redirect_uri", getRedirectUri().toString()).build()

    override fun getRedirectUri(): Uri = Uri.parse(REDIRECT_URI)

    /**
     * The backend is updated first; the cache then takes the submitted profile, so cached reads
     * show the edit without a refetch; Unit is emitted after both steps.
     */
    override fun observeConnectUpdates(params: ConnectUpdateParams): Flow<Unit> = flow {
        with(params.profile) {
            backend.updateMember(identityUserId.value, firstName, lastName, email)
            cache.put(identityUserId.value, this)
        }
        emit(Unit)
    }

    override suspend fun syncConnectUser() {
        // Refetches from the network only the ids already in the cache; uncached members are not
        // loaded.
        cache.keys().forEach { id -> cache.get(id, FetchSource.NetworkOnlySource) { fetch(id) } }
    }

    /**
     * Null when the backend has no member with this id.
     */
    private fun fetch(id: String): ConnectUserInfo? = backend.member(id)?.run { connectUserInfo(id, firstName, lastName, username, email) }

    private companion object {
        /**
         * Sent as the redirect_uri query parameter of getAuthUri.
         */
        const val REDIRECT_URI = "com.weldaza.siliconvalleyathletics://auth"
    }
}

/** The identities the signed-in member can act as (read from the backend) and the one they selected. */
class IdentityStore(private val backend: StudioBackend, private val authRepository: AuthRepository) : IdentityRepository {
    private val cache = FetchCache<String, List<UserIdentityInfo.Item>>()
    private val selected = MutableStateFlow<UserIdentityInfo.Item?>(null)

    override suspend fun getUserIdentities(source: FetchSource): List<UserIdentityInfo.Item> {
        // The list is cached under the current token, so a different sign-in reads its own entry;
        // a null cache result becomes an empty list.
        val token = authRepository.token()
        return cache.get(token.orEmpty(), source) {
            backend.identities(token).map { UserIdentityInfo.Item(it.id, it.custodianId) }
        }.orEmpty()
    }

    override fun getUserIdentity(): UserIdentityInfo.Item? = selected.value

    override fun saveUserIdentity(userIdentityInfo: UserIdentityInfo.Item) {
        selected.value = userIdentityInfo
    }

    override fun observeUserIdentity(): Flow<UserIdentityInfo.Item?> = selected

    override suspend fun clearUserIdentity() {
        selected.value = null
    }
}
