/*
 * Front stage of the entity chain. It looks up the request's cache key in a counting memory cache
 * and serves a valid hit directly. On a miss it forwards the request to the input producer,
 * wrapping the consumer in a ResultConsumerWrapper together with this producer and the key.
 * Closing this producer closes only the input chain; the memory cache is left as it is.
 */
package app.producer;

import app.config.SimpleCacheKey2;
import com.opensource.svgaplayer.cache.CountingMemoryCache;
import app.model.SvgaEntity;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;
import svga.loader.callback.CloseableReference2;

import java.io.IOException;

public final class MemoryCacheProducer implements Producer<CloseableReference2<SvgaEntity>> {
    public final Producer<CloseableReference2<SvgaEntity>> inputProducer;
    /**
     * Keyed by the request's SimpleCacheKey2, holding SvgaEntity values.
     */
    public final CountingMemoryCache<SimpleCacheKey2, SvgaEntity> memoryCache;

    @Override
    public String getName2() {
        return "SVGAMemoryCacheFetchProducer";
    }

    public MemoryCacheProducer(Producer<CloseableReference2<SvgaEntity>> inputProducer, CountingMemoryCache<SimpleCacheKey2, SvgaEntity> momoryCache) {
        Intrinsics.checkParameterIsNotNull(inputProducer, "inputProducer");
        Intrinsics.checkParameterIsNotNull(momoryCache, "momoryCache");
        this.inputProducer = inputProducer;
        this.memoryCache = momoryCache;
    }

    @Override
    public void produce(Consumer<CloseableReference2<SvgaEntity>> consumer, ProducerContext context) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ProducerListener eventLogger = context.getListener();
        if (eventLogger != null) {
            eventLogger.onProducerStart(context.getRequestId(), getName2());
        }
        SimpleCacheKey2 cacheKey = context.getCacheKey();
        CountingMemoryCache<SimpleCacheKey2, SvgaEntity> momoryCache = this.memoryCache;
        if (cacheKey != null) {
            CloseableReference2 closeableReference = momoryCache.get(cacheKey);
            // A reference that is present but not valid is treated like a miss.
            if (closeableReference != null && closeableReference.isValid()) {
                // On a hit the listener's success and finish fire before the consumer hears
                // anything.
                if (eventLogger != null) {
                    eventLogger.onSuccess(context.getRequestId(), getName2(), null);
                }
                if (eventLogger != null) {
                    eventLogger.onFinish(context.getRequestId(), getName2(), true);
                }
                // Full progress is reported before the result, the same order ParseCallback uses
                // for unzip-cache hits.
                consumer.onProgressUpdate(100);
                consumer.onNewResult(closeableReference);
                // Releases the reference obtained from get once the consumer has been handed it.
                closeableReference.close();
            } else {
                // The same consumer is passed in both consumer slots of the wrapper.
                this.inputProducer.produce(new ResultConsumerWrapper(this, context, getName2(), cacheKey, consumer, consumer), context);
            }
        } else {
            // A request without a cache key throws a NullPointerException here, after
            // onProducerStart was already reported.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.inputProducer.close();
    }
}
