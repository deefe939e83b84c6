package nimbus.client.log

import android.util.Log
import app.sdk.nimbus.client.engine.logging.api.NimbusLog as Printer

/**
 * Log front of the web engine; lines go to [logger], which the host replaces with its own printer.
 */
object NimbusLog {
    @JvmField
    var logger: Printer = object : Printer {
        override fun verbose(tag: String, msg: String, t: Throwable?) {
            Log.v(tag, msg, t)
        }

        override fun debug(tag: String, msg: String, t: Throwable?) {
            Log.d(tag, msg, t)
        }

        override fun info(tag: String, msg: String, t: Throwable?) {
            Log.i(tag, msg, t)
        }

        override fun warn(tag: String, msg: String, t: Throwable?) {
            Log.w(tag, msg, t)
        }

        override fun error(tag: String, msg: String, t: Throwable?) {
            Log.e(tag, msg, t)
        }
    }

    @JvmStatic
    fun debug(tag: String, msg: String, t: Throwable?) = logger.debug(tag, msg, t)

    @JvmStatic
    fun info(tag: String, msg: String, t: Throwable?) = logger.info(tag, msg, t)

    @JvmStatic
    fun log(tag: String, msg: String, t: Throwable?) = logger.info(tag, msg, t)

    @JvmStatic
    fun warn(tag: String, msg: String, t: Throwable?) = logger.warn(tag, msg, t)

    @JvmStatic
    fun error(tag: String, msg: String, t: Throwable?) = logger.error(tag, msg, t)
}
