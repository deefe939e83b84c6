/*
 * Receives a request id, a numeric producer type and a success flag when a producer finishes.
 */
package app.log2;

public interface ProducerListener {
    public void onProducerFinished(String requestId, int producerType, boolean success);
}
