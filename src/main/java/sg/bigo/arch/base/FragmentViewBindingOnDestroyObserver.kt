/*
 * Lifecycle observer holding a FragmentViewBindingOnCreate whose ON_DESTROY handler throws
 * NullPointerException every time it runs.
 */
package sg.bigo.arch.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class FragmentViewBindingOnDestroyObserver(private val onCreate: FragmentViewBindingOnCreate) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }
}
