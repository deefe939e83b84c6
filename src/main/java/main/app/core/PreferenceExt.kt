package main.app.core

import android.preference.Preference
import android.preference.PreferenceFragment

/** Runs [onClick] when the preference with [key] is tapped; a key the screen lacks is skipped. */
fun PreferenceFragment.initPreference(key: String, onClick: (Preference) -> Unit) {
    findPreference(key)?.setOnPreferenceClickListener {
        onClick(it)
        true
    }
}
