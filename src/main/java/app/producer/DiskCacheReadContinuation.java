/*
 * Handles the outcome of a disk cache read for DiskCacheReadProducer. A cancelled read completes
 * the consumer. A faulted read, a missing resource or a resource whose stream cannot be opened
 * goes on to the producer's next producer, or fails the consumer when there is none. A found
 * resource is handed to the consumer, which opens its stream; only then are success and progress
 * 100 reported.
 */
package app.producer;

import app.cache2.CacheResource;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;
import com.opensource.svgaplayer.producer.StreamNotFoundException;

public final class DiskCacheReadContinuation<TTaskResult, TContinuationResult> implements bolts.Continuation {
    public final DiskCacheReadProducer producer;
    public final ProducerListener listener;

    public final String requestId;

    /**
     * The DiskCacheReadConsumer built in produce; because it opens streams, results from the next
     * producer also reach the real consumer as streams.
     */
    public final Consumer maybeConsumer;

    public final ProducerContext context;

    @Override
    public Object then(bolts.Task task) throws Exception {
        Boolean isCancelled = null;
        CacheResource cacheResource = null;
        Intrinsics.checkExpressionValueIsNotNull(task, "task");

        // Cancellation is checked first, so a cancelled read is never treated as a miss or a
        // failure. It only reports a progress event with no extras and completes the consumer.
        if (isCancelled = app.task.TaskUtils.isCancelled(task)) {
            if (listener != null) {
                listener.onProgressEvent(requestId, producer.getName2(), null);
            }

            maybeConsumer.onCompletion();
        } else if (task.isFaulted()) {
            if (listener != null) {
                listener.onProducerFailure(requestId, producer.getName2(), task.getError(), null);
            }

            if (producer.nextProducer != null) {
                producer.nextProducer.produce(maybeConsumer, context);
            } else {
                maybeConsumer.onFailure(task.getError());
            }

            return null;
        } else if (task.getResult() != null) {
            cacheResource = (CacheResource) task.getResult();
            try {
                // The stream is opened inside this call. Success and finish are reported only
                // after it returns, so a resource that cannot be opened is never reported as
                // finished successfully.
                maybeConsumer.onNewResult(cacheResource);

                if (listener != null) {
                    listener.onSuccess(requestId, producer.getName2(), null);
                }

                if (listener != null) {
                    listener.onFinish(requestId, producer.getName2(), true);
                }

                maybeConsumer.onProgressUpdate(100);

                return null;
            } catch (Exception exception) {
                // The consumer reports a cached resource whose stream cannot be opened with StreamNotFoundException
                if (!(exception instanceof StreamNotFoundException)) {
                    // Any other exception leaves then unchanged and does not lead to the fallback.
                    throw exception;
                }

                if (listener != null) {
                    listener.onEvent(requestId, producer.getName2(), "disk-lookup-failed with StreamFoundException");
                }

                if (producer.nextProducer != null) {
                    producer.nextProducer.produce(maybeConsumer, context);
                } else {
                    if (listener != null) {
                        listener.onFinish(requestId, producer.getName2(), false);
                    }

                    maybeConsumer.onFailure(exception);
                }

                return null;
            }
        } else {
            if (listener != null) {
                listener.onEvent(requestId, producer.getName2(), "disk-lookup-failed");
            }

            if (producer.nextProducer != null) {
                producer.nextProducer.produce(maybeConsumer, context);
            } else {
                // With no next producer, a miss fails the consumer with a NullPointerException as
                // the cause. As in the faulted branch, this producer reports no finish.
                maybeConsumer.onFailure(new NullPointerException("no resource found in disk cache"));
            }

            return null;
        }
        return null;
    }

    public DiskCacheReadContinuation(DiskCacheReadProducer producer, ProducerListener listener, String requestId, Consumer maybeConsumer, ProducerContext context) {
        this.producer = producer;
        this.listener = listener;
        this.requestId = requestId;
        this.maybeConsumer = maybeConsumer;
        this.context = context;
    }
}
