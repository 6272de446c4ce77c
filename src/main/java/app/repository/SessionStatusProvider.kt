package app.repository

/**
 * A single suspending check, so it can only be called from a coroutine.
 */
interface SessionStatusProvider {
    /**
     * Checks if there is a valid, authenticated session.
     *
     * @return `true` if the session is valid and the user is authenticated, `false` otherwise.
     */
    suspend fun hasValidSession(): Boolean
}
