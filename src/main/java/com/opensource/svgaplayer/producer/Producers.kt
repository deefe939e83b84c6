package com.opensource.svgaplayer.producer

import android.net.Uri
import app.producer.Multiplexer
import app.producer.MultiplexProducer
import app.producer.Producer
import app.config.SourceInfo

/**
 * One Multiplexer shared by the whole process, made on first access.
 */
private val multiplexSvgaRequestProducerLazy = lazy { Multiplexer<Uri>() }

val multiplexSvgaRequestProducer by multiplexSvgaRequestProducerLazy

/** Wraps this producer so that concurrent requests for the same uri share one run. */
fun <T> Producer<T>.multiplex(request: SourceInfo): Producer<T> =
    MultiplexProducer(multiplexSvgaRequestProducer, request.uri, this)
