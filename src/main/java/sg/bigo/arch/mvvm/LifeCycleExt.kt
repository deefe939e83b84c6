/*
 * Caches one coroutine scope per Lifecycle, built from a SupervisorJob on the UI dispatcher, and
 * closes it at ON_DESTROY through BindLifeCycleObserver. The observer is registered through
 * runOnMainThread, and the cache entry is removed when the job completes.
 */
package sg.bigo.arch.mvvm

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import shared.arch.core.mvvm.scope.LifecycleScopeHolder

import sg.bigo.arch.base.runOnMainThread
import sg.bigo.kt.coroutine.AppDispatchers

import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed by Lifecycle; entries are added under the lock and removed when the scope's job completes.
 */
private val lifecycleScopes = ConcurrentHashMap<Lifecycle, CoroutineScope>()

fun Lifecycle.lifecycleScope(): CoroutineScope {
    // The lock makes the check and the insert one step, so concurrent callers share one scope.
    synchronized(lifecycleScopes) {
    var scope = lifecycleScopes[this]
    if (scope == null) {
        val job = SupervisorJob()
        val context = job + AppDispatchers.UI
        val lifecycleScope = LifecycleScopeHolder(context)
        // The scope is closed once the lifecycle reaches ON_DESTROY
        val observer =
            BindLifeCycleObserver(lifecycleScope, Lifecycle.Event.ON_DESTROY, this@lifecycleScope)
        runOnMainThread(AddObserverInMainAction(this@lifecycleScope, observer))
        lifecycleScopes[this] = lifecycleScope
        job.invokeOnCompletion {
            Log.i("LifeCycleExt", "job complete")
            lifecycleScopes.remove(this)
        }
        scope = lifecycleScope
    }
    return scope
    }
}

fun LifecycleOwner.ownerLifecycleScope(): CoroutineScope {
    val lifecycle = lifecycle
    return lifecycle.lifecycleScope()
}
