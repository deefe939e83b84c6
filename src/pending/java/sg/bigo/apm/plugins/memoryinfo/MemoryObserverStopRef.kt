/*
 * Property reference tied to one MemoryMonitor instance, describing its exceptionHandlerProxy by
 * name, owner class and getter signature. Its get and set delegate to that property on the bound
 * receiver.
 */
package sg.bigo.apm.plugins.memoryinfo

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.apm.util.ForwardingExceptionHandler
import lib.monitor.apm.plugins.memory.MemoryMonitor

class MemoryObserverStopRef(targetRef: MemoryMonitor) : MutablePropertyReference0(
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
     * The cast to the non-null ForwardingExceptionHandler type throws on null or on any other
     * type, leaving the property unchanged.
     */
    override fun set(value: Any?) {
        (receiver as MemoryMonitor)?.exceptionHandlerProxy = value as ForwardingExceptionHandler
    }

}
