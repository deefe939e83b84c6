package app

import app.core.AppState
import app.logging.Logger

/**
 * Debug builds fail fast on a null value; release builds only log it and carry on.
 */
fun ensureNotNull(value: Any?) {
    if (value == null) {
        if (AppState.debug) throw NullPointerException("ensureNotNull: value is null")
        Logger.e("ensureNotNull", "value is null")
    }
}
