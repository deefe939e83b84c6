package app.lifecycle.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Cancels this when [lifecycle] reaches [cancelWhenEvent] (ON_DESTROY unless given), so a
 * subscription lives only as long as its owner. Returns this for chaining.
 */
fun Cancellable.bindLifecycle(
    lifecycle: Lifecycle,
    cancelWhenEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
): Cancellable {
    val cancellable = this
    MainLifecycleKt.addObserverSafely(
        lifecycle,
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == cancelWhenEvent) {
                    lifecycle.removeObserver(this)
                    cancellable.cancel()
                }
            }
        },
    )
    return cancellable
}
