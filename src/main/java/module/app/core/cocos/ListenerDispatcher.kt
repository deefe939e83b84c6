package module.app.core.cocos

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds listeners of one kind and hands each callback to all of them, so one global listener can
 * serve many.
 */
open class ListenerDispatcher<T> {
    val listeners: MutableList<T> = CopyOnWriteArrayList()

    fun addListener(listener: T) {
        listeners.add(listener)
    }

    fun dispatch(action: (T) -> Unit) {
        listeners.forEach(action)
    }
}
