package app.producer;

import app.cache2.CacheResource;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;

/**
 * Handles the disk cache read made after an unzip cache miss and passes the resource on unopened.
 */
public final class DiskPrefetchMissContinuation<TTaskResult, TContinuationResult> implements o.d {
    public final DiskPrefetchProducer producer;
    public final ProducerListener listener;
    public final String requestId;
    public final Consumer consumer;
    public final ProducerContext context;

    @Override
    public Object a(o.e task) {
        Boolean isCancelled = null;
        CacheResource cacheResource = null;

        Intrinsics.checkExpressionValueIsNotNull(task, "task");

        // A cancelled read ends with completion and no result.
        if (isCancelled = q.n.a.a.b.O0(task)) {
            if (listener != null) {
                listener.onProgressEvent(requestId, producer.getName2(), null);
            }

            consumer.onCompletion();
        } else if (task.i()) {
            if (listener != null) {
                listener.onProducerFailure(requestId, producer.getName2(), task.f(), null);
            }

            if (producer.nextProducer != null) {
                producer.nextProducer.produce(consumer, context);
            } else {
                consumer.onFailure(task.f());
            }

            return null;
        } else if (task.g() != null) {
            cacheResource = (CacheResource) task.g();

            if (listener != null) {
                listener.onSuccess(requestId, producer.getName2(), null);
            }

            if (listener != null) {
                listener.onFinish(requestId, producer.getName2(), true);
            }

            // Progress comes before the result here, which is the opposite order to
            // DiskCacheReadContinuation.
            consumer.onProgressUpdate(100);
            consumer.onNewResult(cacheResource);
            return null;
        } else {
            if (listener != null) {
                listener.onEvent(requestId, producer.getName2(), "disk-lookup-failed");
            }

            if (producer.nextProducer != null) {
                producer.nextProducer.produce(consumer, context);
            } else {
                if (listener != null) {
                    listener.onFinish(requestId, producer.getName2(), false);
                }

                consumer.onFailure(new NullPointerException("no resource found in disk cache"));
            }

            return null;
        }
        return null;
    }

    public DiskPrefetchMissContinuation(DiskPrefetchProducer producer, ProducerListener listener, String requestId, Consumer consumer, ProducerContext context) {
        this.producer = producer;
        this.listener = listener;
        this.requestId = requestId;
        this.consumer = consumer;
        this.context = context;
    }
}
