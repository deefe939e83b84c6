package platform.core.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.apm.util.AppUtils2

/** Observes for the owner's lifetime; null values are not delivered. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, onChange: (T) -> Unit) {
    AppUtils2.observeNotNull(this, owner, onChange)
}
