package app.config;

import app.producer.ProducerListener;

/**
 * Adds nothing to ProducerListener and serves only as a distinct type.
 */
public interface Listener2 extends ProducerListener {
}
