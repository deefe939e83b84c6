/*
 * Exposes SharedState's provider as a mutable property reference bound to the given receiver. get
 * reads the field, and set writes it after casting to Gate, which throws for any other type.
 */
package sg.bigo.web.base

import app.web.bridge.Gate
import app.web.bridge.SharedState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class NimbusProviderProperty(receiver: SharedState?) :
    MutablePropertyReference0Impl(receiver, SharedState::class.java, "provider", "getProvider()Lsg/bigo/web/base/ConfigProvider;", 0) {
    override operator fun get(): Any? = (receiver as SharedState).provider
    override operator fun set(value: Any?) {
        (receiver as SharedState).provider = value as Gate
    }
}
