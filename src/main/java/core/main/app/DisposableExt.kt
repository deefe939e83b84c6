package core.main.app

import androidx.lifecycle.Lifecycle
import app.AppUtils
import io.reactivex.disposables.Disposable

/** Disposes this subscription when [lifecycle] is destroyed. */
fun Disposable.bindLifeCycle(lifecycle: Lifecycle?): Disposable {
    AppUtils.addDisposable(this, lifecycle)
    return this
}
