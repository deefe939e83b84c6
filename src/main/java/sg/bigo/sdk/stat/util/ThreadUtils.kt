/*
 * Runs a block on the main thread, directly when already on it, otherwise posted through one
 * lazily made handler.
 */
package sg.bigo.sdk.stat.util

import android.os.Handler
import android.os.Looper

private val mainHandler = lazy { Handler(Looper.getMainLooper()) }

fun runOnMain(runnable: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        runnable.invoke()
    } else {
        mainHandler.value.post(runnable)
    }
}
