/*
 * Base for preference holders whose properties are delegated to shared preferences by type.
 * PrefDelegate picks the getter and putter from the runtime type of its default value. It calls
 * the preferences function on every access, so no instance is cached. UserPrefDelegate appends the
 * current user id to the key, which gives each user a separate entry.
 */
package app.util.task

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal abstract class TypeDelegationPrefs(
    private val prefs: () -> SharedPreferences,
    private val userId: (() -> String)?
) {
    /**
     * Needs a non-null default of Int, Long, Float, Boolean, String or a Set of strings; any other
     * type throws on the first read or write.
     */
    open inner class PrefDelegate<T : Any>(private val defaultKey: String, private val defaultValue: T) {
        open fun getKey() = defaultKey

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(target: Any, property: KProperty<*>): T {
            // The default value's type chooses the getter, so a key stored earlier with another
            // type makes that getter throw.
            return when (defaultValue) {
                is Int -> prefs().getInt(getKey(), defaultValue)
                is Long -> prefs().getLong(getKey(), defaultValue)
                is Float -> prefs().getFloat(getKey(), defaultValue)
                is Boolean -> prefs().getBoolean(getKey(), defaultValue)
                is String -> prefs().getString(getKey(), defaultValue)
                is Set<*> -> prefs().getStringSet(getKey(), defaultValue as Set<String>)
                else -> error("not support type ${defaultValue?.javaClass}")
            } as T
        }

        operator fun setValue(target: Any, property: KProperty<*>, value: T) {
            // The Kotlin apply fills the editor. The editor's apply that follows writes the change
            // to disk in the background, while reads see it at once.
            prefs().edit().apply {
                @Suppress("UNCHECKED_CAST")
                when (value) {
                    is Int -> putInt(getKey(), value)
                    is Long -> putLong(getKey(), value)
                    is Float -> putFloat(getKey(), value)
                    is Boolean -> putBoolean(getKey(), value)
                    is String -> putString(getKey(), value)
                    is Set<*> -> putStringSet(getKey(), value as Set<String>)
                    else -> error("not support type ${defaultValue?.javaClass}")
                }
            }.apply()
        }
    }

    inner class UserPrefDelegate<T : Any>(private val userKey: String, defaultValue: T) :
        PrefDelegate<T>(userKey, defaultValue) {
        /**
         * With user id 42 and key "coins", the stored key is "coins42". Without a userId function,
         * any access throws.
         */
        override fun getKey() = "${userKey}${userId?.invoke() ?: throw IllegalArgumentException("[PrefUserKey] should use after [TypeDelegationPrefs.userId] imps")}"
    }
}
