/*
 * Bridges the detailed producer callbacks to a ProducerListener that only hears about finished
 * producers. Every callback except onFinish is ignored, and onProducerFailure only rejects a null
 * throwable. onFinish turns the producer name into a numeric type. It reports that type with the
 * request id given at construction, not the id passed to the callback.
 */
package app.log2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.config.Listener2;

public final class ProducerListenerAdapter implements Listener2 {
    public final ProducerListener listener;
    public String requestId;

    public ProducerListenerAdapter(String requestId, ProducerListener listener) {
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onProducerStart(String requestId, String producerName) {

    }

    @Override
    public void onProgressEvent(String requestId, String producerName, Map extraMap) {

    }

    @Override
    public void onEvent(String requestId, String producerName, String eventName) {

    }

    @Override
    public void onSuccess(String requestId, String producerName, Map extraMap) {

    }

    @Override
    public void onProducerFailure(String requestId, String producerName, Throwable t, Map extraMap) {
        Intrinsics.checkParameterIsNotNull(t, "t");
    }

    @Override
    public void onStart(String requestId, String producerName) {

    }

    @Override
    public void onFinish(String requestId, String producerName, boolean success) {
        // A null listener makes the adapter report nothing at all.
        if (listener != null) {
            // Maps the producer name to the type reported for the stored request id
            int producerType = 0;
            // Example: "RemoteFetchProducer" gives 2, "LocalFileFetchProducer" gives 5, and any
            // name not listed, such as "Multi-DiskCacheReadProducer", falls to 1. A null name
            // throws NullPointerException from the string switch.
            switch (producerName) {
                case "DiskCacheReadProducer":
                case "DiskPrefetchProducer":
                case "SvgaParserProducer":
                    producerType = 3;
                    break;
                case "RemoteFetchProducer":
                    producerType = 2;
                    break;
                case "AssetFetcherProducer":
                case "LocalFileFetchProducer":
                    producerType = 5;
                    break;
                case "SVGAMemoryCacheFetchProducer":
                    producerType = 4;
                    break;
                default:
                    producerType = 1;
            }

            listener.onProducerFinished(this.requestId, producerType, success);
        }
    }

    @Override
    public void onDecodeStart(String requestId, String producerName) {

    }
}
