package sg.bigo.mobile.android.nimbus.jsbridge

import app.jsbridge.JsHandler
import app.jsbridge.ListenerHub

/**
 * Registry of the native methods and observables that a page's JS can reach.
 */
interface JsBridge {
    fun addNativeMethod(method: JsHandler)

    fun addNativeObservable(observable: ListenerHub)

    fun <T : JsHandler> findMethod(clazz: Class<T>): T?
}
