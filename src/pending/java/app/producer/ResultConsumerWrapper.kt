package app.producer

import app.cache.MemoryCache
import app.config.SimpleCacheKey2
import com.opensource.svgaplayer.control.MemoryChecker
import com.opensource.svgaplayer.producer.ProducerContext
import svga.loader.callback.CloseableReference2

class ResultConsumerWrapper(
    private val cacheHolder: MemoryCacheProducer,
    private val producerContext: ProducerContext,
    private val requestId: String,
    private val cacheKey: SimpleCacheKey2,
    private val resultConsumer: Consumer<CloseableReference2>,
    delegate: Consumer<CloseableReference2>
) : DelegatingConsumer<CloseableReference2, CloseableReference2>(delegate) {

    /**
     * Caches the result, then reports progress 100, decode start and success before passing the
     * cached reference downstream.
     */
    override fun onNewResult(newResult: CloseableReference2) {
        var newResult2 = newResult
        val listener = producerContext.listener
        listener?.onResultStart(producerContext.requestId, requestId)
        var cachedResult: CloseableReference2
        cachedResult = getWrapBasedOnResult(newResult2)
        delegate.onProgressUpdate(100)
        listener?.onDecodeStart(producerContext.requestId, requestId)
        listener?.onSuccess(producerContext.requestId, requestId, null)
        delegate.onNewResult(cachedResult)
    }

    private fun getWrapBasedOnResult(newResult2: CloseableReference2): CloseableReference2 {
        val memoryCache = cacheHolder.getMemoryCache()
        val key = cacheKey
        var newEntry = MemoryChecker.cacheValue
        memoryCache.updateCacheParams()
        val finalNewResult = newResult2
        var cachedResult: CloseableReference2 = run {
            var oldEntry: MemoryCache.CacheEntry<SimpleCacheKey2, CloseableReference2>? = null
            var toClose: CloseableReference2?
            var toStore: CloseableReference2?
            synchronized(memoryCache) {
                oldEntry = memoryCache.cache.get(key)
                val mainCached = memoryCache.exclusiveCache.get(key)
                if (mainCached != null) {
                    // An existing exclusive entry for this key is displaced; its value is closed
                    // after the lock is released.
                    memoryCache.makeExclusive(mainCached)
                    toClose = memoryCache.getValue(mainCached)
                } else {
                    toClose = null
                }
                val value = finalNewResult.get()!!
                val valueSize = memoryCache.sizer.sizeOf(value)
                // The entry is stored only if it fits: within the per-entry size limit, below the
                // max count by one slot, and leaving room in max size for this value. Otherwise
                // the caller keeps the unstored result.
                if ((valueSize <= memoryCache.params.maxEntrySize) && ((memoryCache.exclusiveCount()) <= (memoryCache.params.maxCount -1)) && (memoryCache.exclusiveSize() <= memoryCache.params.maxSize - valueSize)) {
                    val insertedNewEntry =  MemoryCache.CacheEntry(
                        key,
                        finalNewResult,
                        newEntry,
                        null,
                    )
                    memoryCache.exclusiveCache[key] = insertedNewEntry
                    toStore = memoryCache.makeExclusiveLocked(insertedNewEntry)

                } else {
                    toStore = null
                }
            }
            // Closing and releasing happen outside the synchronized block so release callbacks
            // never run while holding the cache lock.
            CloseableReference2.ReferenceUtils.closeSafely(toClose)
            oldEntry?.let {
                it.releaser?.release(it.key, false)
            }
            // Trims after insertion since the new entry may push totals over limits.
            memoryCache.trim()
            // Falls back to the incoming reference when it was not cached.
            toStore ?: finalNewResult
        }
        return cachedResult
    }
}
