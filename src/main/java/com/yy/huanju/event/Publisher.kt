/*
 * Serves as the invocation handler behind an event-interface proxy. Each call is posted to the
 * main thread and replayed, with the same method and arguments, on the observers that implement
 * eventClass.
 */
package com.yy.huanju.event

import app.AppUtils
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 *  Inner InvocationHandler
 */
class Publisher<T>(@JvmField val eventClass: Class<T>, val observers: List<Any>) :
    InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        EventRegistry.runOnMainThread {
            // Observers are visited from the last element back to the first. runSafely logs one
            // observer's exception without stopping the others.
            for (i in observers.indices.reversed()) {
                val observer = observers[i]
                if (eventClass.isInstance(observer)) {
                    AppUtils.runSafely({
                        if (args == null) {
                            method.invoke(observer)
                        } else {
                            method.invoke(observer, *args)
                        }
                    }) { th -> Logger.e("EventCenter", "invoke error, method: ${method.name}, error", th) }
                }
            }
        }
        // Returns null at once, before any observer runs, so event methods give callers no result.
        return null
    }
}
