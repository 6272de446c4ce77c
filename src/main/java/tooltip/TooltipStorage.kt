package tooltip

import android.content.SharedPreferences

/** Keeps whether the user has seen the tooltip. */
class TooltipStorage(private val preferences: SharedPreferences) {
    fun setSeen(seen: Boolean) = preferences.edit().putBoolean(KEY, seen).apply()

    fun isSeen(): Boolean = preferences.getBoolean(KEY, false)

    private companion object {
        const val KEY = "tooltip_seen"
    }
}
