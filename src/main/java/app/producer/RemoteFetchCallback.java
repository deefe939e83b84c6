/*
 * Bridges the ImageFetcher's callbacks to a consumer of cache resources. Progress passes straight
 * through; start reports 0. Success reports 100 and hands the stream to a CacheWriteTask on the
 * producer's IO executor. Failure reports to the listener and then the consumer. CacheWriteTask
 * reads this object's public fields to report its own outcome.
 */
package app.producer;

import app.cache2.CacheResource;
import app.config.SimpleCacheKey2;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;
import svga.loader.fetch.FetchCallback;

import java.io.InputStream;

public final class RemoteFetchCallback implements FetchCallback {
    public final ProducerListener listener;
    public final ProducerContext context;
    public final RemoteFetchProducer producer;
    public final Consumer<CacheResource> consumer;

    /**
     * producerName is not stored; event names come from producer.getName2() instead.
     */
    public RemoteFetchCallback(RemoteFetchProducer remoteFetchProducer, ProducerListener listener, ProducerContext producerContext, String producerName, Consumer<CacheResource> consumer) {
        this.producer = remoteFetchProducer;
        this.listener = listener;
        this.context = producerContext;
        this.consumer = consumer;
    }

    @Override
    public void onProgress(int i) {
        this.consumer.onProgressUpdate(i);
    }

    @Override
    public void onStart(String str) {
        ProducerListener eventLogger = this.listener;
        if (eventLogger != null) {
            eventLogger.onEvent(this.context.getRequestId(), this.producer.getName2(), "onFetch start");
        }
        this.consumer.onProgressUpdate(0);
    }

    @Override
    public void onSuccess(InputStream stream) {
        // The key is read here and carried into the task, so a null key surfaces only when the
        // task runs.
        SimpleCacheKey2 cacheKey = this.context.getCacheKey();
        // Full progress is reported before the stream is cached.
        this.consumer.onProgressUpdate(100);
        this.producer.ioExecutor.execute(new CacheWriteTask(this, cacheKey, stream));
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        ProducerListener eventLogger = this.listener;
        if (eventLogger != null) {
            eventLogger.onProducerFailure(this.context.getRequestId(), this.producer.getName2(), throwable, null);
        }
        ProducerListener eventLogger2 = this.listener;
        if (eventLogger2 != null) {
            eventLogger2.onFinish(this.context.getRequestId(), this.producer.getName2(), false);
        }
        // The listener hears of the failure before the consumer, the reverse of the order
        // CacheWriteTask uses.
        this.consumer.onFailure(throwable);
    }
}
