/*
 * Runs after DiskPrefetchProducer has checked the unzip cache. A found unzip directory is reported
 * as a hit with success and finish, progress is set to 100, and the directory goes to the consumer
 * as a FileCacheResource. A null result starts a disk cache read with the producer's cancelled
 * flag. The outcome of that read goes to DiskPrefetchMissContinuation on the ui executor.
 */
package app.producer;

import app.cache2.FileCacheResource;
import app.config.SimpleCacheKey2;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.io.File;

public final class DiskPrefetchHitContinuation<TTaskResult, TContinuationResult> implements bolts.Continuation {
    public final DiskPrefetchProducer producer;
    public final Consumer consumer;
    public final ProducerContext context;
    public final ProducerListener listener;
    public final String requestId;

    @Override
    public Object then(bolts.Task task) throws Exception {
        Intrinsics.checkExpressionValueIsNotNull(task, "task");

        File unzipDir = (File) task.getResult();
        if (unzipDir == null) {
            // Not unzipped yet: fall back to the disk cache
            DiskPrefetchProducer producer = this.producer;
            Consumer consumer = this.consumer;
            ProducerContext context = this.context;
            SimpleCacheKey2 cacheKey = context.getCacheKey();
            // The same cancelled flag as the unzip check is passed, so one close on the producer
            // reaches both steps. The read's third argument is false here, while
            // DiskCacheReadProducer passes true.
            bolts.Task task1 = producer.diskCache.scheduleRead(cacheKey, producer.cancelled, false);
            String requestId = context.getRequestId();
            ProducerListener listeners = context.getListener();
            task1.continueWith(new DiskPrefetchMissContinuation<>(producer, listeners, requestId, consumer, context), producer.uiExecutor, null);
        } else {
            if (this.listener != null) {
                this.listener.onEvent(this.requestId, this.producer.getName2(), "hit unzip cache");
            }

            if (this.listener != null) {
                this.listener.onSuccess(this.requestId, this.producer.getName2(), null);
            }

            if (this.listener != null) {
                this.listener.onFinish(this.requestId, this.producer.getName2(), true);
            }

            // Progress reaches 100 before the result is delivered, the reverse of the order in
            // DiskCacheReadContinuation.
            this.consumer.onProgressUpdate(100);
            this.consumer.onNewResult(new FileCacheResource(unzipDir, null));
        }

        return null;
    }

    public DiskPrefetchHitContinuation(DiskPrefetchProducer producer, Consumer consumer, ProducerContext context, ProducerListener listener, String requestId) {
        this.producer = producer;
        this.consumer = consumer;
        this.context = context;
        this.listener = listener;
        this.requestId = requestId;
    }
}
