package app.util.task

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A preferences file whose values are declared as delegated properties. The file comes from
 * [spProvider]; when [uidProvider] is given, the file is opened again once the uid it returns
 * changes, so per-user files follow account switches.
 */
open class PrefStore(
    private val spProvider: () -> SharedPreferences,
    private val uidProvider: (() -> String)?
) {
    private var sp: SharedPreferences? = null
    private var spUid: String? = null

    protected val prefs: SharedPreferences
        @Synchronized get() {
            val uid = uidProvider?.invoke()
            val cached = sp
            if (cached != null && uid == spUid) {
                return cached
            }
            return spProvider().also {
                sp = it
                spUid = uid
            }
        }

    /** An Int, Long, Float, Boolean or String value stored under [key]. */
    inner class Pref<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
            when (default) {
                is Int -> getInt(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                is Boolean -> getBoolean(key, default)
                is String -> getString(key, default)
                else -> throw IllegalArgumentException("unsupported pref type for $key")
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = prefs.edit()
            when (value) {
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
                else -> throw IllegalArgumentException("unsupported pref type for $key")
            }
            editor.apply()
        }
    }

    /** A string set stored under [key]; a copy is written, so later changes to it are not saved. */
    inner class SetPref(private val key: String, private val default: Set<String>) : ReadWriteProperty<Any?, Set<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String> =
            prefs.getStringSet(key, default)?.toSet() ?: default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
            prefs.edit().putStringSet(key, HashSet(value)).apply()
        }
    }
}
