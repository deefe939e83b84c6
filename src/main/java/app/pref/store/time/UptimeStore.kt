package app.pref.store.time

import android.content.Context
import android.content.SharedPreferences
import app.core.AppState

/**
 * The app's accumulated background time in milliseconds, kept across launches in its own
 * preferences file.
 */
object UptimeStore {
    private const val PREF_NAME = "app_uptime"
    private const val KEY_UPTIME = "key_uptime"

    @JvmStatic
    fun getUptime(): Long = prefs().getLong(KEY_UPTIME, 0L)

    @JvmStatic
    fun setUptime(uptime: Long) {
        prefs().edit().putLong(KEY_UPTIME, uptime).apply()
    }

    private fun prefs(): SharedPreferences =
        AppState.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}
