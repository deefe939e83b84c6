/*
 * Wraps the mPlayer property of one VoiceFloatMediaPlayStrategyImpl as a mutable property
 * reference bound to that instance; reflection sees its name, owner and getter signature, while
 * get and set act on the bound strategy.
 */
package com.yy.huanju.exoplayer.strategy

import app.core.main.exoplayer.strategy.VoiceFloatMediaPlayStrategyImpl
import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the strategy's mPlayer property.
class DrabeLorMediaPlayStrategyImplDurationRef(strategy: VoiceFloatMediaPlayStrategyImpl) : MutablePropertyReference0(strategy) {
    override val name: String
        get() = "mPlayer"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(VoiceFloatMediaPlayStrategyImpl::class.java)
    }

    override fun getSignature(): String {
        // The signature names the JVM getter getMPlayer returning ExoPlayer, so the reference is
        // described by the property's accessor.
        return "getMPlayer()Lcom/google/android/exoplayer2/ExoPlayer;"
    }

    override fun get(): Any? {
        return VoiceFloatMediaPlayStrategyImpl.accessGetMPlayer(receiver as VoiceFloatMediaPlayStrategyImpl)
    }

    override fun set(value: Any?) {
        (receiver as VoiceFloatMediaPlayStrategyImpl).mPlayer = value as ExoPlayer?
    }
}
