package sg.bigo.arch.mvvm

import androidx.lifecycle.Observer
import app.core.arch.livedata.LiveEvent

/**
 * Deferred sticky observe action with no lifecycle owner, so no lifecycle state ever stops it.
 */
private class LiveEventBusLiveEventObserveStickyForever(holder: LiveEvent, private val observer: Observer<*>) :
    () -> Unit {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke() {
        // The owning event is never stored, so this always fails.
        throw NullPointerException()
    }
}
