package app.main.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners when the whole app goes to the background or comes back to the
 * foreground, following the process lifecycle. Created on the main thread.
 */
class AppStateManager private constructor() {

    interface AppStateListener {
        fun onAppStateChanged(isForeground: Boolean)
    }

    private val listeners = CopyOnWriteArrayList<AppStateListener>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = dispatch(true)

            override fun onStop(owner: LifecycleOwner) = dispatch(false)
        })
    }

    private fun dispatch(isForeground: Boolean) {
        listeners.forEach { it.onAppStateChanged(isForeground) }
    }

    fun addListener(listener: AppStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    companion object {
        private val sharedInstance by lazy { AppStateManager() }

        @JvmStatic
        fun getInstance(): AppStateManager = sharedInstance
    }
}
