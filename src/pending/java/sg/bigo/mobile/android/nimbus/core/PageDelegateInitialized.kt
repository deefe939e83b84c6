/*
 * Property reference bound to one PageDelegate instance. get and set read and write that
 * instance's impl, while name, owner and signature describe the property to Kotlin reflection.
 */
package sg.bigo.mobile.android.nimbus.core

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to PageDelegate.impl
class PageDelegateInitialized(owner: PageDelegate) : MutablePropertyReference0(owner) {
    override fun get(): Any? {
        return (receiver as PageDelegate).impl
    }

    /**
     * Null or a value of any other type fails the PageImpl cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as PageDelegate).impl = value as PageImpl
    }

    override val name: String
        get() = "impl"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PageDelegate::class.java)
    }

    /**
     * JVM descriptor of the impl getter: it takes no arguments and returns PageImpl.
     */
    override fun getSignature(): String {
        return "getImpl()Lsg/bigo/mobile/android/nimbus/core/PageImpl;"
    }
}
