package app.stat.core.log

import k0.a.x.h.log.Logger

/**
 * Log front of the stat SDK: messages are built only when [logger] is set and [logLevel]
 * (android.util.Log priorities) lets them through.
 */
object LogHelper {
    private const val TAG = "StatClient"

    var logger: Logger? = null

    var logLevel = 4

    private inline fun print(level: Int, msg: () -> String, out: Logger.(String) -> Unit) {
        val target = logger ?: return
        if (level >= logLevel) {
            target.out(msg())
        }
    }

    @JvmStatic
    infix fun verbose(msg: () -> String) = print(2, msg) { v(TAG, it) }

    @JvmStatic
    infix fun debug(msg: () -> String) = print(3, msg) { d(TAG, it) }

    @JvmStatic
    infix fun info(msg: () -> String) = print(4, msg) { i(TAG, it) }

    @JvmStatic
    infix fun logMessage(msg: () -> String) = print(4, msg) { i(TAG, it) }

    @JvmStatic
    infix fun post(msg: () -> String) = print(4, msg) { i(TAG, it) }

    @JvmStatic
    infix fun error(msg: () -> String) = print(6, msg) { e(TAG, it) }

    @JvmStatic
    infix fun e(msg: () -> String) = print(6, msg) { e(TAG, it) }

    @JvmStatic
    fun logThrowable(error: Throwable) {
        logger?.logException(TAG, error)
    }

    @JvmStatic
    fun logError(error: Throwable) {
        logger?.logException(TAG, error)
    }

    @JvmStatic
    infix fun warn(msg: () -> String) = print(5, msg) { w(TAG, it) }

    @JvmStatic
    fun errorWithTag(tag: String, error: Throwable) {
        logger?.logException(tag, error)
    }
}
