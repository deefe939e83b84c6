package app

import app.logging.Logger

/** Runs [block]; an exception thrown inside it is logged and goes no further. */
inline fun safeRun(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Logger.e("safeRun", "safeRun caught", e)
    }
}
