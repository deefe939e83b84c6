/*
 * Loads the plugin-cpu library once, then lazily reads USER_HZ from native code, using 100 when
 * the call throws or returns zero or less.
 */
package sg.bigo.al.sessionalm.plugin.cpu.utils

import app.apm.util.AppUtils2 as ReflectUtils
import app.logging.Logger

object SystemUtils {
    val USER_HZ by lazy {
        val result = try {
            nativeGetUserHz()
        } catch (e: Throwable) {
            Logger.w("SystemUtils", "get UserHZ fail with", e)
            0
        }
        // Fall back to 100 when the native value is not usable.
        return@lazy if (result <= 0) 100 else result
    }

    private external fun nativeGetUserHz(): Int

    /**
     * A load failure is only logged; a failing native call is then caught inside USER_HZ.
     */
    init {
        try {
            ReflectUtils.loadLibrarySafely("plugin-cpu")
        } catch (e: Throwable) {
            Logger.e("SystemUtils", "load libplugin-cpu.so fail with ", e)
        }
    }
}
