package param

/** The member's credentials for signing in. */
data class AuthStateRequest(val username: String, val password: String)
