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

/** Runs [onChange] with the new value when the preference with [key] changes; the change is kept. */
fun PreferenceFragment.initPreferenceChange(key: String, onChange: (Preference, Any?) -> Unit) {
    findPreference(key)?.setOnPreferenceChangeListener { preference, newValue ->
        onChange(preference, newValue)
        true
    }
}
