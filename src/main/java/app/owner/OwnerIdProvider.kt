package app.owner

import app.config.OwnerIdConfig
import app.storage.OwnerIdStorage
import app.usecase.GetOwnerId

/**
 * Exposes the owner ID. Reads from the injected OwnerIdStorage and falls back to
 * the configured default owner ID when the stored value is -1.
 */
class OwnerIdProvider(
    private val ownerIdStorage: OwnerIdStorage,
) : GetOwnerId {
    override fun invoke(param: Unit): Int {
        val stored = ownerIdStorage.storedOwnerId()
        // Only a stored -1 uses the configured default. Any other value, including 0, is returned
        // as stored.
        return if (stored == -1) OwnerIdConfig.defaultOwnerId().toInt() else stored
    }
}
