/*
 * Lifecycle observer that closes a Closeable when one chosen event arrives, then unregisters
 * itself so later events cannot close it again.
 */
package sg.bigo.arch.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import java.io.Closeable

class BindLifeCycleObserver internal constructor(
    private val closeable: Closeable,
    private val cancelWhenEvent: Lifecycle.Event,
    private val lifecycle: Lifecycle
) : LifecycleObserver {

    /**
     * ON_ANY delivers every event here, and the check below picks the single event that acts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == cancelWhenEvent) {
            closeable.close()
            lifecycle.removeObserver(this)
        }
    }
}
