/*
 * Mutable property reference bound to one MemoryMonitor that exposes its exceptionHandlerProxy to
 * Kotlin reflection. The name, owner class and JVM getter signature describe the property, while
 * get and set read and write it on the monitor passed in.
 */
package sg.bigo.apm.plugins.memoryinfo

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.apm.util.ForwardingExceptionHandler
import lib.monitor.apm.plugins.memory.MemoryMonitor

class MemoryObserverStartRef(targetRef: MemoryMonitor) : MutablePropertyReference0(
    targetRef
)
{
    override val name: String
        get() = "exceptionHandlerProxy"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass( MemoryMonitor::class.java)

    override fun getSignature(): String =
        "getExceptionHandlerProxy()Lsg/bigo/apm/common/UncaughtExceptionHandlerProxy;"

    override fun get(): Any? {
        return (receiver as MemoryMonitor)?.exceptionHandlerProxy
    }

    /**
     * Any value that isn't a ForwardingExceptionHandler, null included, fails the cast and throws
     * before anything is assigned.
     */
    override fun set(value: Any?) {
        (receiver as MemoryMonitor)?.exceptionHandlerProxy = value as ForwardingExceptionHandler
    }

}
