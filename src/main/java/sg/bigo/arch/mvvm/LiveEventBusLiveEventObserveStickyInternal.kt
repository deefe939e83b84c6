package sg.bigo.arch.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core.arch.livedata.LiveEvent
import app.core.arch.livedata.ObserverWrapper

/**
 * Lazy log text for a sticky observer, naming the wrapper, the observer and the owner.
 */
private class LiveEventBusLiveEventObserveStickyInternal(holder: LiveEvent, private val observerWrapper: ObserverWrapper, private val observer: Observer<*>, private val owner: LifecycleOwner) :
    () -> String {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke(): String {
        StringBuilder("observe sticky observer: ").append(observerWrapper).append('(').append(observer)
            .append(") on owner: ").append(owner).append(" with key: ")
        // The key would come from the owning event, which is always null here.
        throw NullPointerException()
    }
}
