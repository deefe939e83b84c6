/*
 * Downloads a request's resource with an ImageFetcher. Results pass through RemoteFetchCallback,
 * which writes them into the disk cache on ioExecutor, so the consumer receives a CacheResource.
 * The Cancellable from the latest fetch is kept so that close can cancel it.
 */
package app.producer;

import app.cache2.CacheResource;
import app.cache2.DiskCacheReader;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;
import svga.loader.fetch.Cancellable;
import svga.loader.fetch.ImageFetcher;

import java.util.concurrent.Executor;

public final class RemoteFetchProducer implements Producer<CacheResource> {
    /**
     * Its fileCache is where CacheWriteTask writes the fetched stream and reopens it.
     */
    public final DiskCacheReader diskCache;
    public final ImageFetcher fetcher;
    public final Executor ioExecutor;
    /**
     * Holds only the latest fetch; a second produce call replaces it, so close cancels only that
     * one.
     */
    public Cancellable fetchCall;
    public final Executor uiExecutor;

    @Override
    public String getName2() {
        return "RemoteFetchProducer";
    }

    public RemoteFetchProducer(DiskCacheReader diskCache, Executor ioExecutors, Executor uiExecutors, ImageFetcher fetcher) {
        Intrinsics.checkParameterIsNotNull(diskCache, "diskCache");
        Intrinsics.checkParameterIsNotNull(ioExecutors, "ioExecutors");
        Intrinsics.checkParameterIsNotNull(uiExecutors, "uiExecutors");
        Intrinsics.checkParameterIsNotNull(fetcher, "fetcher");
        this.diskCache = diskCache;
        this.ioExecutor = ioExecutors;
        this.uiExecutor = uiExecutors;
        this.fetcher = fetcher;
    }

    @Override
    public void produce(Consumer<CacheResource> consumer, ProducerContext context) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ProducerListener eventLogger = context.getListener();
        if (eventLogger != null) {
            eventLogger.onProducerStart(context.getRequestId(), getName2());
        }
        // Start is reported to the listener before the fetch begins.
        this.fetchCall = this.fetcher.fetch(context, new RemoteFetchCallback(this, eventLogger, context, getName2(), consumer));
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        Cancellable cancellable = this.fetchCall;
        // Null when produce has never run, in which case close does nothing.
        if (cancellable != null) {
            cancellable.close();
        }
    }
}
