package app.core.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.dispose.Disposable

/**
 * Disposes this when [lifecycle] reaches [event] (ON_DESTROY by default), or at once when it is
 * already destroyed.
 */
fun <T : Disposable> T.bindToLifecycle(
    lifecycle: Lifecycle,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): T {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        dispose()
        return this
    }
    val disposable = this
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
            if (e == event) {
                lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    })
    return this
}
