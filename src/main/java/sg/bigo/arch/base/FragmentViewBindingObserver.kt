/*
 * Lifecycle observer holding a nullable Placeholder whose ON_CREATE handler throws
 * NullPointerException every time it runs.
 */
package sg.bigo.arch.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util.task.Placeholder

class FragmentViewBindingObserver(var placeholder: Placeholder?) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        throw NullPointerException()
    }
}
