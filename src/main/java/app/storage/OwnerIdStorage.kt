package app.storage

import android.content.Context

/** The owner id kept in the app's preferences; -1 when none is stored. */
class OwnerIdStorage(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun storedOwnerId(): Int = preferences.getInt(KEY_OWNER_ID, -1)

    private companion object {
        const val PREFERENCES = "owner"
        const val KEY_OWNER_ID = "owner_id"
    }
}
