/*
 * Supplies the IO dispatcher and runs a suspending block into a ComposeResult: Success with the
 * block's value, or Failure with the Exception it threw.
 */
package com.weldaza.fma.core.functional

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider(val io: CoroutineDispatcher = Dispatchers.IO)

/** The outcome of a block: its value or what it threw. */
sealed class ComposeResult<out T> {
    data class Success<out T>(val value: T) : ComposeResult<T>()
    data class Failure(val exception: Exception) : ComposeResult<Nothing>()
}

suspend fun <T> SuspendComposeResult(block: suspend () -> T): ComposeResult<T> =
    try {
        ComposeResult.Success(block())
    } catch (exception: Exception) {
        ComposeResult.Failure(exception)
    }
