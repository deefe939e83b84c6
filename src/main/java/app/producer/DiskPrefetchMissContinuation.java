/*
 * Handles the disk cache read that follows a miss in the unzip cache. A cancelled read completes
 * the consumer, and a found resource is passed on as a CacheResource. A faulted or empty read
 * falls through to the producer's next producer, or fails the consumer when there is none.
 */
package app.producer;

import app.cache2.CacheResource;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;

public final class DiskPrefetchMissContinuation<TTaskResult, TContinuationResult> implements bolts.Continuation {
    public final DiskPrefetchProducer producer;
    public final ProducerListener listener;
    public final String requestId;
    public final Consumer consumer;
    public final ProducerContext context;

    @Override
    public Object then(bolts.Task task) throws Exception {
        Boolean isCancelled = null;
        CacheResource cacheResource = null;

        Intrinsics.checkExpressionValueIsNotNull(task, "task");

        // Cancellation wins over fault and result. A cancelled read reports a progress event with
        // no extras and completes the consumer, with no success, failure or finish report.
        if (isCancelled = app.task.TaskUtils.isCancelled(task)) {
            if (listener != null) {
                listener.onProgressEvent(requestId, producer.getName2(), null);
            }

            consumer.onCompletion();
        } else if (task.isFaulted()) {
            if (listener != null) {
                // A faulted read is reported as a producer failure but never as a finish, even
                // when no next producer follows.
                listener.onProducerFailure(requestId, producer.getName2(), task.getError(), null);
            }

            if (producer.nextProducer != null) {
                producer.nextProducer.produce(consumer, context);
            } else {
                consumer.onFailure(task.getError());
            }

            return null;
        } else if (task.getResult() != null) {
            cacheResource = (CacheResource) task.getResult();

            // Success and finish are reported before the consumer sees the progress or the
            // resource, so an exception thrown by the consumer comes after both reports.
            if (listener != null) {
                listener.onSuccess(requestId, producer.getName2(), null);
            }

            if (listener != null) {
                listener.onFinish(requestId, producer.getName2(), true);
            }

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
                // Only this path of the continuation reports an unsuccessful finish.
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
