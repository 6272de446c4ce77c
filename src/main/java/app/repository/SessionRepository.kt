package app.repository

import booking.SessionState
import com.weldaza.fma.feature.profile.domain.param.LogoutReason
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import kotlinx.coroutines.flow.Flow

/**
 * Provides APIs for session observation and control.
 */
interface SessionRepository {
    /**
     * Observes the current session state as a Flow.
     *
     * @return A Flow of SessionState representing the current session status
     */
    fun observeSession(): Flow<SessionState>

    /**
     * Saves an access token for a session.
     *
     * @param token The access token to save
     */
    fun saveToken(
        token: AccessToken?,
    )

    /**
     * Initiates a logout operation.
     *
     * @param logoutReason The reason for logging out
     * @param source The source that initiated the logout
     */
    fun logout(logoutReason: LogoutReason, source: SessionState.Source)
}
