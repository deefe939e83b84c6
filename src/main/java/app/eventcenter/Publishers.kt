package app.eventcenter

import com.yy.huanju.event.Publisher
import q.y.a.eventcenter.EventRegistry
import java.lang.reflect.Proxy

/**
 * A proxy of T whose calls reach every registered observer implementing T on the main thread; the
 * publisher of T is made once and kept in EventRegistry.
 */
inline fun <reified T : Any> publisher(): T {
    val publisher = EventRegistry.publishers.getOrPut(T::class.java) { Publisher(T::class.java, EventRegistry.observers) }
    return Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf(publisher.eventClass), publisher) as T
}
