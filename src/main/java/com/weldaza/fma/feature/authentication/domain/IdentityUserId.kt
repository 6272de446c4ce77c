/*
 * Wraps an identity user id string, with factory helpers for building one.
 */
package com.weldaza.fma.feature.authentication.domain

data class IdentityUserId(val value: String) {
    companion object Factory {
        fun fromValue(value: String) = IdentityUserId(value)

        fun empty() = IdentityUserId("")
    }
}
