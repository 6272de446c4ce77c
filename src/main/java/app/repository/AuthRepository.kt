package app.repository

import com.weldaza.fma.core.domain.service.exception.NoValidTokenException
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import kotlinx.coroutines.flow.Flow
import param.AuthStateRequest

/**
 * Provides APIs for authentication-related operations.
 * This interface abstracts authentication state management, allowing observers
 * to react to authentication changes and providing access to auth tokens.
 */
interface AuthRepository {

    /**
     * Updates authentication state.
     * @param param The AuthStateRequest containing auth state.
     */
    suspend fun updateAuthState(param: AuthStateRequest)

    /**
     * Checks if the user is currently authenticated.
     *
     * @return True if the user is authenticated, false otherwise
     */
    fun isAuthenticated(): Boolean

    /**
     * Observes the authentication state as a Flow.
     *
     * @return A Flow of Boolean representing whether the user is authenticated
     */
    fun observeAuthenticated(): Flow<Boolean>

    /**
     * Refreshes the authentication token using the provided refresh token or the one stored.
     *
     * @param refreshToken The optional new refresh token to use
     * @return The newly obtained AccessToken
     * @throws NoValidTokenException if token refresh fails
     */
    @Throws(NoValidTokenException::class)
    suspend fun refreshToken(refreshToken: String? = null): AccessToken?
    fun clearSession()
    /**
     * The token can be null, and token() below hands that null straight on instead of failing.
     * Anything built on token() must therefore check for null before it calls the backend, or the
     * call will go out with no credential.
     */
    fun getAccessToken(): AccessToken?
}

/** The signed-in member's access token, as the backend's calls take it. */
internal fun AuthRepository.token() = getAccessToken()?.accessToken
