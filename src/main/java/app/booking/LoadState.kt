/*
 * Four stateless loading outcomes; a when over them needs no else branch.
 */
package app.booking

sealed class LoadState {
    object Loading : LoadState()
    object Empty : LoadState()
    object Failed : LoadState()
    object Success : LoadState()
}
