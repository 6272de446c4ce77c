/*
 * Extracts the sub, email and name claims from the member's token by base64url-decoding its middle
 * segment and parsing it with Gson.
 */
package com.weldaza.fma.feature.authentication.domain.interactor

import app.repository.AuthRepository
import app.repository.token
import com.google.gson.Gson
import java.util.Base64

/** The claims of the signed-in member's token. */
data class IdentityTokenPayload(val sub: String, val email: String, val name: String)

class GetIdentityTokenPayload(private val authRepository: AuthRepository, private val gson: Gson = Gson()) {
    operator fun invoke(): IdentityTokenPayload? {
        // A null token, or one with no second segment, returns null; e.g. "a.b.c" yields "b".
        val claims = authRepository.token()?.split('.')?.getOrNull(1) ?: return null
        return gson.fromJson(String(Base64.getUrlDecoder().decode(claims)), IdentityTokenPayload::class.java)
    }
}
