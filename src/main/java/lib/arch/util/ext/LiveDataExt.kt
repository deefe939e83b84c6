package lib.arch.util.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import lib.arch.mvvm.livedata.observeAlive

/** Observes while the owner is alive, starting with the value the data holds now. */
fun <T> LiveData<T>.observeLatestAlive(owner: LifecycleOwner, onChange: (T) -> Unit) {
    observeAlive(owner, onChange)
}

/**
 * Passes a value on only when [isSame] says it differs from the last value passed; the first
 * value always passes.
 */
fun <T> LiveData<T>.distinctUntilChanged(isSame: (old: T, new: T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    var hasValue = false
    var last: T? = null
    result.addSource(this) { value ->
        @Suppress("UNCHECKED_CAST")
        if (!hasValue || !isSame(last as T, value)) {
            hasValue = true
            last = value
            result.value = value
        }
    }
    return result
}
