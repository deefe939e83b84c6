package app.main.module.debug

import android.content.Context
import sg.bigo.hello.framework.context.AppContext

/**
 * The developer options' own stored values, kept in the "debug_settings" preferences.
 */
object DebugSettings {

    val prefs = Prefs()

    class Prefs {
        /** The developer-option search history: the matched preference keys joined by "**". */
        val searchHistory = StringPref("search_history")
    }

    class StringPref(private val key: String) {
        private fun sp() = AppContext.applicationContext?.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

        fun save(value: String) {
            sp()?.edit()?.putString(key, value)?.apply()
        }

        fun get(): String = sp()?.getString(key, "") ?: ""
    }
}
