package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.apm.util.AppUtils2

/** Observes with [owner] and delivers only non-null values (AppUtils2.observeNonNull). */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, onChange: (T) -> Unit) {
    AppUtils2.observeNonNull(this, owner, onChange)
}
