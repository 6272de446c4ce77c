/*
 * Invoke-style use case contracts that return directly, suspend, or return a Flow; param defaults
 * to null.
 */
package app.booking

import kotlinx.coroutines.flow.Flow

interface Interactor<in P, out R> {
    operator fun invoke(param: P? = null): R
}

interface SuspendUseCase<in P, out R> {
    suspend operator fun invoke(param: P? = null): R
}

interface FlowUseCase<in P, out R> {
    operator fun invoke(param: P? = null): Flow<R>
}
