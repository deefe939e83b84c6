/*
 * Wraps the mPlayer property of one MediaPlayStrategyImpl as a mutable property reference bound to
 * that instance; get and set act on the bound strategy's ExoPlayer.
 */
package com.yy.huanju.exoplayer.strategy

import app.core.main.exoplayer.strategy.MediaPlayStrategyImpl
import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the strategy's mPlayer property.
class MediaPlayStrategyImplDurationRef(strategy: MediaPlayStrategyImpl) : MutablePropertyReference0(strategy) {
    override val name: String
        get() = "mPlayer"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MediaPlayStrategyImpl::class.java)
    }

    override fun getSignature(): String {
        // The signature names the JVM getter getMPlayer returning ExoPlayer, matching the
        // property's accessor.
        return "getMPlayer()Lcom/google/android/exoplayer2/ExoPlayer;"
    }

    override fun get(): Any? {
        return MediaPlayStrategyImpl.accessGetMPlayer(receiver as MediaPlayStrategyImpl)
    }

    override fun set(value: Any?) {
        (receiver as MediaPlayStrategyImpl).mPlayer = value as ExoPlayer?
    }
}
