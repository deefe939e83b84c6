package sg.bigo.arch.mvvm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A piece of a screen's UI logic bound to an activity or fragment: after attach() it gets the
 * owner's onCreate, onResume, onPause and onDestroy, and is dropped on destroy.
 */
abstract class ViewComponent(val lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {

    val fragment: Fragment?
        get() = lifecycleOwner as? Fragment

    val activity: FragmentActivity?
        get() = (lifecycleOwner as? FragmentActivity) ?: fragment?.activity

    /**
     * The fragment's view owner while its view exists, otherwise the owner itself.
     */
    val viewLifecycleOwner: LifecycleOwner
        get() = fragment?.viewLifecycleOwnerLiveData?.value ?: lifecycleOwner

    fun attach() {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    open fun onCreate() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
