package app.main.module.devsearch

import android.preference.Preference
import android.preference.PreferenceGroup
import android.preference.PreferenceScreen
import android.util.SparseArray

/**
 * Finds developer preferences by keyword: [preferences] holds the screens' preferences in the
 * order their list shows them, so an index there is a list position.
 */
class SearchHelper {
    val preferences: MutableList<Preference> = ArrayList()
    /** Preference key to its list position, for the keys found so far. */
    val resultMap: MutableMap<String, Int> = HashMap()
    /** The preferences the searches matched, kept as the search history. */
    val matchedPreferences: MutableList<Preference> = ArrayList()

    fun setPreferenceScreens(screens: List<PreferenceScreen>) {
        preferences.clear()
        screens.forEach { addChildren(it) }
    }

    // A category's children show in the same list below it; a nested screen opens its own list.
    private fun addChildren(group: PreferenceGroup) {
        for (i in 0 until group.preferenceCount) {
            val pref = group.getPreference(i)
            preferences.add(pref)
            if (pref is PreferenceGroup && pref !is PreferenceScreen) {
                addChildren(pref)
            }
        }
    }

    /** List positions of the preferences whose title, summary or key holds [content]. */
    fun searchPositions(content: String): SparseArray<Preference> {
        val result = SparseArray<Preference>()
        if (content.isEmpty()) {
            return result
        }
        preferences.forEachIndexed { index, pref ->
            if (matches(content, pref)) {
                result.put(index, pref)
                pref.key?.let { resultMap[it] = index }
                if (!matchedPreferences.contains(pref)) {
                    matchedPreferences.add(pref)
                }
            }
        }
        return result
    }

    /** Whether [pref]'s title, summary or key holds [content]. */
    fun matches(content: String, pref: Preference): Boolean {
        val text = "${pref.title ?: ""} ${pref.summary ?: ""} ${pref.key ?: ""}"
        return text.contains(content, ignoreCase = true)
    }

    /** The list position of the preference with [key], or -1. */
    fun positionOf(key: String): Int = resultMap[key] ?: preferences.indexOfFirst { it.key == key }
}
