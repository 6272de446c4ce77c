package app.repository

import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken

interface TokenRepository {
    /**
     * source defaults to null, and the returned token may be null.
     */
    suspend fun retrieveToken(source: FetchSource? = null): AccessToken?
}
