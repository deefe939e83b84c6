/*
 * Receives per-request events from the producers, each keyed by request id and producer name. The
 * shown producers send onProducerStart first and mostly end a request with onFinish carrying a
 * success flag. Every shown call passes null extras.
 */
package app.producer;

import java.util.Map;

public interface ProducerListener {
    void onDecodeStart(String id, String producerName);

    void onEvent(String id, String producerName, String event);

    void onFinish(String id, String producerName, boolean success);

    void onProducerFailure(String id, String producerName, Throwable throwable, Map<String, String> extras);

    void onProducerStart(String id, String producerName);

    void onProgressEvent(String id, String producerName, Map<String, String> extras);

    void onStart(String id, String producerName);

    void onSuccess(String id, String producerName, Map<String, String> extras);
}
