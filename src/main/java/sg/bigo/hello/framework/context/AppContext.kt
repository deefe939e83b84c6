package sg.bigo.hello.framework.context

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The application context, set by the application at start, and whether the app runs as a
 * debuggable build (read once, from the application's flags).
 */
object AppContext {
    @JvmField
    var applicationContext: Context? = null

    @JvmStatic
    val isDebug: Boolean by lazy {
        val info = applicationContext?.applicationInfo
        info != null && (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
