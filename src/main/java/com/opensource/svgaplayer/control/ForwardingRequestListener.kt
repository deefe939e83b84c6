package com.opensource.svgaplayer.control

import app.config.Listener2
import app.producer.ProducerListener

/** Passes every producer event on to each added listener, in the order they were added. */
class ForwardingRequestListener : Listener2 {
    private val listeners = ArrayList<ProducerListener>()

    fun addListener(listener: ProducerListener) {
        listeners.add(listener)
    }

    override fun onDecodeStart(id: String, producerName: String) = listeners.forEach { it.onDecodeStart(id, producerName) }

    override fun onEvent(id: String, producerName: String, event: String) = listeners.forEach { it.onEvent(id, producerName, event) }

    override fun onFinish(id: String, producerName: String, success: Boolean) = listeners.forEach { it.onFinish(id, producerName, success) }

    override fun onProducerFailure(id: String, producerName: String, throwable: Throwable, extras: Map<String, String>?) =
        listeners.forEach { it.onProducerFailure(id, producerName, throwable, extras) }

    override fun onProducerStart(id: String, producerName: String) = listeners.forEach { it.onProducerStart(id, producerName) }

    override fun onProgressEvent(id: String, producerName: String, extras: Map<String, String>?) =
        listeners.forEach { it.onProgressEvent(id, producerName, extras) }

    override fun onStart(id: String, producerName: String) = listeners.forEach { it.onStart(id, producerName) }

    override fun onSuccess(id: String, producerName: String, extras: Map<String, String>?) = listeners.forEach { it.onSuccess(id, producerName, extras) }
}
