/*
 * Gives Flutter a key-value store on top of Android SharedPreferences. Each call names a file,
 * opened as "terra." plus the name, and a key. onMethodCall reads name, key and value once and
 * then dispatches on the method name. getPrefValue serves all reads by returning whatever the file
 * holds for the key. Writes use apply, so later reads see them at once while the disk write
 * happens in the background.
 */
package bridge.storage

import android.content.Context
import app.apm.util.AppUtils2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 存储桥
 */
class TerraStorageHandler : MethodChannel.MethodCallHandler {
    fun getContext(): Context {
        return AppUtils2.getContext().applicationContext
    }

    /**
     * Returns null when name or key is empty or the key is absent. Otherwise it returns the stored
     * object as is, so getInt, getBool and getString can hand back another type if the key was
     * written by a different put.
     */
    fun getPrefValue(name: String, key: String): Any? {
        if (name.isNotEmpty() && key.isNotEmpty()) {
            return getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE).all[key]
        }
        return null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // A missing name or key becomes an empty string. The put branches, contains and
        // getPrefValue all treat that as a reason to skip.
        val params = call.arguments as Map<*, *>
        val name = (params["name"] as String?) ?: ""
        val key = (params["key"] as String?) ?: ""
        val value = params["value"]

        when (call.method) {
            "getInt" -> result.success(getPrefValue(name, key))

            "putInt" -> {
                if (value != null && name.isNotEmpty() && key.isNotEmpty()) {
                    // Dart ints arrive as Int or Long depending on their size. Int is stored with
                    // putInt and Long with putLong, so a later getInt may return either type.
                    if (value is Int) {
                        getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                            .edit()
                            .putInt(key, value)
                            .apply()
                        result.success(null)
                    } else if (value is Long) {
                        getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                            .edit()
                            .putLong(key, value)
                            .apply()
                        result.success(null)
                    } else {
                        // Any other value type is dropped, but the call is still answered with
                        // success, as are calls with missing arguments.
                        result.success(null)
                    }
                } else {
                    result.success(null)
                }
            }

            "remove" -> {
                // remove and clear skip the name and key checks that the other branches make.
                getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                    .edit()
                    .remove(key)
                    .apply()
                result.success(null)
            }

            "putDouble" -> {
                val doubleValue = value as Double?
                if (doubleValue != null && name.isNotEmpty() && key.isNotEmpty()) {
                    getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                        .edit()
                        .putLong(key, java.lang.Double.doubleToLongBits(doubleValue))
                        .apply()
                    result.success(null)
                } else {
                    result.success(null)
                }
            }

            "contains" -> {
                // An empty name or key answers false without opening a file.
                if (name.isEmpty() || key.isEmpty()) {
                    result.success(false)
                    return
                }
                result.success(getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE).contains(key))
            }

            "putString" -> {
                val stringValue = value as String?
                if (stringValue != null && name.isNotEmpty() && key.isNotEmpty()) {
                    getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                        .edit()
                        .putString(key, stringValue)
                        .apply()
                    result.success(null)
                } else {
                    result.success(null)
                }
            }

            "putBool" -> {
                val boolValue = value as Boolean?
                if (boolValue != null && name.isNotEmpty() && key.isNotEmpty()) {
                    getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(key, boolValue)
                        .apply()
                    result.success(null)
                } else {
                    result.success(null)
                }
            }

            "getBool" -> result.success(getPrefValue(name, key))

            "clear" -> {
                getContext().getSharedPreferences("terra.$name", Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply()
                result.success(null)
            }

            "getDouble" -> {
                val value = getPrefValue(name, key)
                // Only a Long is decoded, so a key written by putInt, putString or putBool reads
                // back as null here.
                if (value is Long) {
                    result.success(java.lang.Double.longBitsToDouble(value))
                } else {
                    result.success(null)
                }
            }

            "getString" -> result.success(getPrefValue(name, key))

            else -> result.notImplemented()
        }
    }
}
