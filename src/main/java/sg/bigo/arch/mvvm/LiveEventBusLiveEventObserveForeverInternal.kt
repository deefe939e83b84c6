package sg.bigo.arch.mvvm

import androidx.lifecycle.Observer
import app.core.arch.livedata.LiveEvent
import app.core.arch.livedata.ObserverWrapper

/**
 * Lazy log text: the wrapper is written first, then the observer it wraps in parentheses.
 */
private class LiveEventBusLiveEventObserveForeverInternal(holder: LiveEvent, private val observerWrapper: ObserverWrapper, private val observer: Observer<*>) :
    () -> String {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke(): String {
        StringBuilder("observe forever observer: ").append(observerWrapper).append('(').append(observer).append(") with key: ")
        // The key would come from the owning event, which is always null here.
        throw NullPointerException()
    }
}
