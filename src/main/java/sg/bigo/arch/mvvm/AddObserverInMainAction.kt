/*
 * A callable that registers the observer on the lifecycle; LifeCycleExt passes it to
 * runOnMainThread.
 */
package sg.bigo.arch.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class AddObserverInMainAction internal constructor(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : () -> Unit {

    override fun invoke() {
        lifecycle.addObserver(observer)
    }
}
