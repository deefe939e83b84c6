/*
 * Starts a request by reporting the producer start and checking the unzip cache for the request's
 * key on the io executor, with DiskPrefetchHitContinuation attached. The check and the later disk
 * read share one cancelled flag, so both see close. close only sets the flag and nothing here
 * clears it. Unlike DiskCacheReadProducer, this producer passes the cache key on without a null
 * check.
 */
package app.producer;

import app.cache2.CacheResource;
import app.cache2.DiskCache;
import app.cache2.DiskCacheReader;
import app.config.SimpleCacheKey2;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Looks the request up in the unzip cache on the io executor. On a miss it reads the disk
 * cache with the continuation on the ui executor, and after that it falls back to
 * {@link DiskPrefetchProducer#nextProducer} when there is one.
 */
public final class DiskPrefetchProducer implements Producer<CacheResource> {
    public final DiskCacheReader diskCache;
    public final DiskCache unzipCache;
    /**
     * Receives the same consumer when both the unzip check and the disk read miss, or when the
     * disk read faults.
     */
    public final Producer<CacheResource> nextProducer;
    public final Executor uiExecutor;
    public final Executor ioExecutor;
    /**
     * Set by close and handed both to the unzip check and to the fallback disk read.
     */
    public final AtomicBoolean cancelled;

    @Override
    public void produce(Consumer<CacheResource> consumer, ProducerContext context) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ProducerListener listener = context.getListener();
        if (listener != null) {
            listener.onProducerStart(context.getRequestId(), "DiskPrefetchProducer");
        }

        SimpleCacheKey2 cacheKey = context.getCacheKey();
        bolts.Task task = app.task.TaskUtils.checkCache(unzipCache, cacheKey, cancelled, ioExecutor, false);
        // No executor is given here, so bolts runs the continuation on its default executor for
        // continueWith. The ui executor is used only for the later disk read.
        task.continueWith(new DiskPrefetchHitContinuation<>(this, consumer, context, listener, context.getRequestId()));
    }

    @Override
    public void close() {
        cancelled.set(true);
    }

    public DiskPrefetchProducer(DiskCacheReader diskCache, DiskCache unZipCache, Producer<CacheResource> nextProducer, Executor uiExecutors, Executor ioExecutor) {
        Intrinsics.checkParameterIsNotNull(diskCache, "diskCache");
        Intrinsics.checkParameterIsNotNull(unZipCache, "unZipCache");
        Intrinsics.checkParameterIsNotNull(uiExecutors, "uiExecutors");
        Intrinsics.checkParameterIsNotNull(ioExecutor, "ioExecutor");
        this.diskCache = diskCache;
        this.unzipCache = unZipCache;
        this.nextProducer = nextProducer;
        this.uiExecutor = uiExecutors;
        this.ioExecutor = ioExecutor;
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    public String getName2() {
        return "DiskPrefetchProducer";
    }
}
