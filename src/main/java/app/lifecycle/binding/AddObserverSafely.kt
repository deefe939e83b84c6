package app.lifecycle.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Kotlin form of MainLifecycleKt.addObserverSafely: adds the observer on the main thread. */
fun Lifecycle.addObserverSafely(observer: LifecycleObserver) {
    MainLifecycleKt.addObserverSafely(this, observer)
}
