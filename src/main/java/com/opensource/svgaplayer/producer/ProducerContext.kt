package com.opensource.svgaplayer.producer

import android.content.Context
import app.common.util.ext.toSimpleCacheKey
import app.config.SimpleCacheKey2
import app.config.SourceInfo
import app.producer.ProducerListener
import java.lang.ref.WeakReference

class ProducerContext(
    context: Context?,
    @JvmField val svgaRequest: SourceInfo,
    private val mId: String,
    private val callback: ProducerListener?
) {

    /**
     * Held weakly, so this object does not keep the Context from being collected.
     */
    private val contextRef = context?.let { WeakReference(it) }

    /**
     * Built once on first read; the !! throws if toSimpleCacheKey returns null.
     */
    private val cacheKeyLazy = lazy { svgaRequest.toSimpleCacheKey()!! }

    val cacheKey: SimpleCacheKey2 by cacheKeyLazy

    /** The id of this request, passed to every listener event. */
    val requestId: String get() = mId

    /** The listener that hears each stage's events, if any. */
    val listener: ProducerListener? get() = callback

    /** The source this request loads. */
    val sourceInfo: SourceInfo get() = svgaRequest

    /** The caller's context, held weakly; null when none was given. */
    val appContextRef: WeakReference<Context>? get() = contextRef
}
