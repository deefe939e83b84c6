/*
 * A callable that detaches the given observer from the given LiveData source when invoked.
 */
package sg.bigo.arch.disposables

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class DisposeObserverAction<T>(
    private val source: LiveData<T>,
    private val observer: Observer<in T>
) : () -> Unit {
    override fun invoke() {
        source.removeObserver(observer)
    }
}
