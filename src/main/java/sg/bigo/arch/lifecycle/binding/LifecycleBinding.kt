package sg.bigo.arch.lifecycle.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [subscribe] now and [unSubscribe] once this lifecycle is destroyed. */
fun Lifecycle.bindLifecycle(subscribe: () -> Unit, unSubscribe: () -> Unit) {
    subscribe()
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                unSubscribe()
            }
        }
    })
}
