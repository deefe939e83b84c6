/*
 * Runs an action inline when already on the main thread, otherwise posts it to a main-looper
 * Handler.
 */
package sg.bigo.arch.base

import android.os.Handler
import android.os.Looper

private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnMainThread(action: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        action.invoke()
    } else {
        uiHandler.post(action)
    }
}
