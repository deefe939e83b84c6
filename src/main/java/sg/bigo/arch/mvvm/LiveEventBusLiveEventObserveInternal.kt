package sg.bigo.arch.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core.arch.livedata.LiveEvent
import app.core.arch.livedata.ObserverWrapper

/**
 * Lazy log text naming the wrapper, the wrapped observer and the lifecycle owner it is bound to.
 */
private class LiveEventBusLiveEventObserveInternal(holder: LiveEvent, private val observerWrapper: ObserverWrapper, private val observer: Observer<*>, private val owner: LifecycleOwner) :
    () -> String {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke(): String {
        StringBuilder("observe observer: ").append(observerWrapper).append('(').append(observer).append(") on owner: ")
            .append(owner).append(" with key: ")
        // The key would come from the owning event, which is always null here.
        throw NullPointerException()
    }
}
