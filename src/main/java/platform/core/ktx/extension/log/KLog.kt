package platform.core.ktx.extension.log

import android.util.Log
import app.logging.Logger

/**
 * Tagged logging with an optional cause, written through the app's [Logger].
 */
object KLog {
    @JvmStatic
    fun debug(tag: String, msg: String, t: Throwable?) = Logger.println(Log.DEBUG, tag, msg, t)

    @JvmStatic
    fun info(tag: String, msg: String, t: Throwable?) = Logger.println(Log.INFO, tag, msg, t)
}
