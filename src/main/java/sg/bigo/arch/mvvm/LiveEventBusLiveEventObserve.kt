package sg.bigo.arch.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core.arch.livedata.LiveEvent

/**
 * Deferred action that pairs a lifecycle owner with an observer for the event given as holder.
 */
private class LiveEventBusLiveEventObserve(holder: LiveEvent, private val owner: LifecycleOwner, private val observer: Observer<*>) :
    () -> Unit {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke() {
        // The owning event is never stored, so this always fails.
        throw NullPointerException()
    }
}
