/*
 * Builds a message naming the removed observer, using its string form.
 */
package sg.bigo.arch.mvvm

import androidx.lifecycle.Observer

private class LiveEventBusLiveEventLifecycleLiveDataRemoveObserver(private val observer: Observer<*>) :
    () -> String {
    override fun invoke(): String {
        return "observer removed: $observer"
    }
}
