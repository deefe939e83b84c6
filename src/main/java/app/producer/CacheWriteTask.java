/*
 * Runs on the IO executor after a remote fetch succeeds. It writes the fetched stream into the
 * producer's file cache under the request's cache key, reopens that entry, and hands the resource
 * to the fetch callback's consumer. Each outcome goes to the consumer and also to the optional
 * producer listener, and the listener's onFinish closes each reported path. A failed write, or an
 * entry that cannot be reopened after the write, ends in consumer.onFailure and onFinish(false).
 * Success means the entry was reopened.
 */
package app.producer;

import app.cache2.CacheResource;
import app.cache2.FileCache;
import app.config.SimpleCacheKey2;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.StreamNotFoundException;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class CacheWriteTask implements Runnable {
    /**
     * Supplies the consumer, the listener, the request context, and the producer whose disk cache
     * receives the write.
     */
    public final RemoteFetchCallback fetchCallback;
    public final SimpleCacheKey2 cacheKey;
    /**
     * The fetched body, which is handed straight to fileCache.put.
     */
    public final InputStream stream;

    public CacheWriteTask(RemoteFetchCallback fetchCallback, SimpleCacheKey2 simpleCacheKey2, InputStream inputStream) {
        this.fetchCallback = fetchCallback;
        this.cacheKey = simpleCacheKey2;
        this.stream = inputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            FileCache fileCache = this.fetchCallback.producer.diskCache.fileCache;
            SimpleCacheKey2 cacheKey = this.cacheKey;
            // A null key throws a NullPointerException before any write. The outer catch rethrows
            // it, so it never reaches the consumer as onFailure.
            if (cacheKey == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            try {
                // Any exception from the write is reported as a failed finish. The return below
                // then skips opening the entry.
                fileCache.put(cacheKey, this.stream);
            } catch (Exception e) {
                this.fetchCallback.consumer.onFailure(e);
                ProducerListener putListener = this.fetchCallback.listener;
                if (putListener != null) {
                    putListener.onProducerFailure(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), e, null);
                    putListener.onFinish(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), false);
                }
                return;
            }
            // Reopens the entry just written, so the consumer receives a cache-backed resource
            // rather than the raw network stream.
            CacheResource resource = this.fetchCallback.producer.diskCache.fileCache.open(this.cacheKey);
            // A null here means the entry is absent even after put. It is reported as a
            // FileNotFoundException.
            if (resource == null) {
                FileNotFoundException fileNotFoundException = new FileNotFoundException("RemoteFetchProducer can not find resource");
                this.fetchCallback.consumer.onFailure(fileNotFoundException);
                ProducerListener eventLogger5 = this.fetchCallback.listener;
                if (eventLogger5 != null) {
                    eventLogger5.onProducerFailure(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), fileNotFoundException, null);
                }
                ProducerListener eventLogger6 = this.fetchCallback.listener;
                if (eventLogger6 != null) {
                    eventLogger6.onFinish(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), false);
                }
                return;
            }
            try {
                // lets the catch below compile even if the exception is checked
                if (false) {
                    throw (StreamNotFoundException) null;
                }
                // The result goes to the consumer first; only after it returns do the listener's
                // onSuccess and onFinish(true) fire.
                this.fetchCallback.consumer.onNewResult(resource);
                ProducerListener eventLogger = this.fetchCallback.listener;
                if (eventLogger != null) {
                    eventLogger.onSuccess(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), null);
                }
                ProducerListener eventLogger2 = this.fetchCallback.listener;
                if (eventLogger2 != null) {
                    eventLogger2.onFinish(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), true);
                }
            } catch (StreamNotFoundException e) {
                // Reached when consumer.onNewResult throws a StreamNotFoundException. The
                // listener's onSuccess is then skipped, and a failure with onFinish(false) is
                // reported instead.
                this.fetchCallback.consumer.onFailure(e);
                ProducerListener eventLogger3 = this.fetchCallback.listener;
                if (eventLogger3 != null) {
                    eventLogger3.onProducerFailure(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), e, null);
                }
                ProducerListener eventLogger4 = this.fetchCallback.listener;
                if (eventLogger4 != null) {
                    eventLogger4.onFinish(this.fetchCallback.context.getRequestId(), this.fetchCallback.producer.getName2(), false);
                }
            }
        } catch (Throwable throwable) {
            // Any other error escapes unwrapped and ends this task on the IO executor.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
