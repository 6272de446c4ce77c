/*
 * Bundles a view model store owner with creation extras that hold that owner and a saved-state
 * registry owner, the two keys the lifecycle library reads to create a SavedStateHandle.
 */
package viewmodel

import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Where a shared view model is kept and the extras it is created with.
 */
class ViewModelParameters private constructor(
    val storeOwner: ViewModelStoreOwner,
    val extras: CreationExtras,
) {
    companion object {
        /**
         * The same storeOwner keeps the model and is also registered in the extras; the registry
         * owner may be a different object.
         */
        fun create(storeOwner: ViewModelStoreOwner, stateRegistryOwner: SavedStateRegistryOwner) =
            ViewModelParameters(
                storeOwner,
                MutableCreationExtras().apply {
                    set(VIEW_MODEL_STORE_OWNER_KEY, storeOwner)
                    set(SAVED_STATE_REGISTRY_OWNER_KEY, stateRegistryOwner)
                },
            )
    }
}
