/*
 * Sits between a producer and its downstream consumer and passes each new decoded result through
 * the memory cache of MemoryCacheProducer under the fixed cacheKey. Downstream gets whatever
 * reference the cache hands back. The listener hears onStart before caching, and onDecodeStart and
 * onSuccess after it. Progress 100 and the result go to the delegate last.
 */
package app.producer

import app.model.SvgaEntity
import app.config.SimpleCacheKey2
import com.opensource.svgaplayer.control.MemoryChecker
import com.opensource.svgaplayer.producer.ProducerContext
import svga.loader.callback.CloseableReference2

class ResultConsumerWrapper(
    private val cacheHolder: MemoryCacheProducer,
    private val producerContext: ProducerContext,
    private val requestId: String,
    private val cacheKey: SimpleCacheKey2,
    private val resultConsumer: Consumer<CloseableReference2<SvgaEntity>>,
    delegate: Consumer<CloseableReference2<SvgaEntity>>
) : DelegatingConsumer<CloseableReference2<SvgaEntity>, CloseableReference2<SvgaEntity>>(delegate) {

    override fun onNewResult(newResult: CloseableReference2<SvgaEntity>) {
        var newResult2 = newResult
        val listener = producerContext.listener
        // The constructor's requestId is the name reported to the listener; the id itself comes
        // from producerContext.
        listener?.onStart(producerContext.requestId, requestId)
        var cachedResult: CloseableReference2<SvgaEntity>
        cachedResult = getWrapBasedOnResult(newResult2)
        delegate.onProgressUpdate(100)
        listener?.onDecodeStart(producerContext.requestId, requestId)
        listener?.onSuccess(producerContext.requestId, requestId, null)
        // This is the reference from the cache step, not necessarily the one that arrived.
        delegate.onNewResult(cachedResult)
    }

    private fun getWrapBasedOnResult(newResult2: CloseableReference2<SvgaEntity>): CloseableReference2<SvgaEntity> {
        val memoryCache = cacheHolder.memoryCache
        val key = cacheKey
        var newEntry = MemoryChecker.cacheStateObserver
        // When cache returns null, the incoming reference is passed on unchanged; any non-null
        // return replaces it.
        var cachedResult: CloseableReference2<SvgaEntity> = memoryCache.cache(key, newResult2, newEntry) ?: newResult2
        return cachedResult
    }
}
