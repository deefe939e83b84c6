package com.opensource.svgaplayer.producer

import android.net.Uri
import app.producer.Multiplexer

/**
 * One Multiplexer shared by the whole process, made on first access.
 */
private val multiplexSvgaRequestProducerLazy = lazy { Multiplexer<Uri>() }

val multiplexSvgaRequestProducer by multiplexSvgaRequestProducerLazy
