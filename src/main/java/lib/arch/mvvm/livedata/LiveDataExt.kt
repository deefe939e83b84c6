package lib.arch.mvvm.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.apm.util.AppUtils2

/** Observes while the owner is alive; the observer goes away with the owner's lifecycle. */
fun <T> LiveData<T>.observeAlive(owner: LifecycleOwner, onChange: (T) -> Unit) {
    AppUtils2.observeAlive(this, owner, onChange)
}
