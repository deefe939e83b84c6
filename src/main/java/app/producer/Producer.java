/*
 * One stage of the loading chain: produce delivers T results to a consumer for a request, and
 * close tears the stage down.
 */
package app.producer;

import com.opensource.svgaplayer.producer.ProducerContext;

import java.io.Closeable;

public interface Producer<T> extends Closeable {
    void produce(Consumer<T> consumer, ProducerContext producerContext);

    String getName2();
}
