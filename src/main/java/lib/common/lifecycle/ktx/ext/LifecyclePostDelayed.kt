package lib.common.lifecycle.ktx.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.MainThreadHandler

/** Runs [block] on the main thread after [delayMillis], unless this lifecycle is destroyed first. */
fun Lifecycle.postDelayed(block: () -> Unit, delayMillis: Long) {
    val lifecycle = this
    val task = object : Runnable, LifecycleEventObserver {
        override fun run() {
            lifecycle.removeObserver(this)
            block()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
                MainThreadHandler.removeCallbacks(this)
            }
        }
    }
    lifecycle.addObserver(task)
    MainThreadHandler.postDelayed(task, delayMillis)
}
