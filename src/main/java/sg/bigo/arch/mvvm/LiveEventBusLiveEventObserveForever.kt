package sg.bigo.arch.mvvm

import androidx.lifecycle.Observer
import app.core.arch.livedata.LiveEvent

/**
 * Deferred action for an observer that stays registered regardless of any lifecycle state.
 */
private class LiveEventBusLiveEventObserveForever(holder: LiveEvent, private val observer: Observer<*>) :
    () -> Unit {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke() {
        // The owning event is never stored, so this always fails.
        throw NullPointerException()
    }
}
