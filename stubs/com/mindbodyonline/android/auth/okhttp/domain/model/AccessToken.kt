// Replaces the maker SDK's OAuth access token model (com.mindbodyonline.android.auth): the token the sign-in issues.
package com.mindbodyonline.android.auth.okhttp.domain.model

data class AccessToken(val accessToken: String, val refreshToken: String)
