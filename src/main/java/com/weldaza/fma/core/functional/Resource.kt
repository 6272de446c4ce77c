package com.weldaza.fma.core.functional

/**
 * Outcome of a request: its data or the error it ended with.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val exception: Throwable) : Resource<Nothing>()
}
