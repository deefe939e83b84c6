/*
 * Persists the accumulated app use time as a long in shared preferences.
 */
package app.apm.util

import app.AppUtils
import app.core.AppState

object AppUseTimeStore {

    private val prefs = AppUtils.getSharedPreferences(AppState.getContext(), "apm_core_storage", 0)

    var appUseTime by SharedPrefLongProperty(prefs, "app_use_time", 0L, 0)
}
