package app.main.core.async

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread scope owned by the view; it is cancelled when the view is detached from its
 * window, so work launched in it never outlives the view.
 */
val View.viewScope: CoroutineScope
    get() = viewScopes.getOrPut(this) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                viewScopes.remove(v)
                scope.cancel()
            }
        })
        scope
    }
