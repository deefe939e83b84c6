/*
 * Starts a request by reporting the producer start, scheduling a read of the request's cache key
 * and attaching DiskCacheReadContinuation on the ui executor. The cancelled flag is passed to the
 * read, so the read can see a close that happens later. close only sets the flag and the producer
 * has no way to clear it, so after close every later read gets a flag that is already set.
 */
package app.producer;

import app.cache2.CacheResource;
import app.cache2.DiskCacheReader;
import app.config.SimpleCacheKey2;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads the requested resource from the disk cache and passes its stream to the consumer.
 * The continuation runs on the ui executor; on a miss or an error the request goes on to
 * {@link #nextProducer} when there is one.
 */
public final class DiskCacheReadProducer implements Producer<InputStream> {
    public final DiskCacheReader diskCache;
    public final Producer<CacheResource> nextProducer;
    public final Executor uiExecutor;
    public final AtomicBoolean cancelled;

    @Override
    public void produce(Consumer<InputStream> consumer, ProducerContext context) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ProducerListener listener = context.getListener();
        if (listener != null) {
            listener.onProducerStart(context.getRequestId(), "DiskCacheReadProducer");
        }

        SimpleCacheKey2 cacheKey = context.getCacheKey();
        // A request without a cache key fails at once with a null pointer exception, before
        // anything is scheduled. The throw null after throwNpe only marks the branch as ended for
        // the compiler.
        if (cacheKey == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        bolts.Task task = diskCache.scheduleRead(cacheKey, cancelled, true);
        // The same consumer is passed twice, as the stored consumer and as the delegate that
        // receives the opened streams.
        DiskCacheReadConsumer decoratedConsumer = new DiskCacheReadConsumer(consumer, consumer);
        task.continueWith(new DiskCacheReadContinuation<>(this, listener, context.getRequestId(), decoratedConsumer, context), uiExecutor, null);
    }

    @Override
    public void close() {
        cancelled.set(true);
    }

    public DiskCacheReadProducer(DiskCacheReader diskCache, Producer<CacheResource> nextProducer, Executor uiExecutors) {
        Intrinsics.checkParameterIsNotNull(diskCache, "diskCache");
        Intrinsics.checkParameterIsNotNull(uiExecutors, "uiExecutors");
        this.diskCache = diskCache;
        this.nextProducer = nextProducer;
        this.uiExecutor = uiExecutors;
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    public String getName2() {
        return "DiskCacheReadProducer";
    }
}
