package com.opensource.svgaplayer.cache

import app.release.queue.Predicate
import app.release.queue.Supplier2
import app.svga.cache.MemoryCacheParams2
import svga.loader.callback.CloseableReference2
import svga.loader.callback.ValueCallback2

/**
 * Memory cache of svga values counted by references. Every cached entry is in cachedEntries; one
 * that no client reference holds is also in exclusiveEntries and is evicted oldest first once the
 * cache passes the limits in params. An entry removed from the cache while clients still hold it
 * is an orphan: its value is released when the last client closes its reference.
 */
class CountingMemoryCache<K : Any, V : Any>(
    private val valueDescriptor: ValueDescriptor<V>,
    val params: MemoryCacheParams2,
    val cacheTrimStrategySupplier: Supplier2<CacheTrimStrategy>
) {
    /** Told when an entry becomes evictable (exclusive) or stops being so. */
    interface EntryStateObserver<K> {
        fun onExclusivityChanged(key: K, isExclusive: Boolean)
    }

    interface CacheTrimStrategy

    class CacheEntry<K, V : Any>(val key: K, val reference: CloseableReference2<V>, val observer: EntryStateObserver<K>?) {
        var clientCount = 0
        var isOrphan = false
        var size = 0
    }

    /** Entries in the order they were put, with their count and total size. */
    inner class EntryMap {
        private val map = LinkedHashMap<K, CacheEntry<K, V>>()
        private var sizeInBytes = 0

        fun getCount(): Int = map.size

        fun getSizeInBytes(): Int = sizeInBytes

        fun get(key: K): CacheEntry<K, V>? = map[key]

        fun firstKey(): K? = map.keys.firstOrNull()

        fun put(key: K, entry: CacheEntry<K, V>) {
            remove(key)
            map[key] = entry
            sizeInBytes += entry.size
        }

        fun remove(key: K): CacheEntry<K, V>? {
            val entry = map.remove(key) ?: return null
            sizeInBytes -= entry.size
            return entry
        }

        fun removeAll(filter: Predicate<in K>): ArrayList<CacheEntry<K, V>> {
            val removed = ArrayList<CacheEntry<K, V>>()
            for (key in map.keys.filter { filter.apply(it) }) {
                removed.add(remove(key)!!)
            }
            return removed
        }
    }

    val exclusiveEntries = EntryMap()
    @JvmField val cachedEntries = EntryMap()

    @Synchronized
    fun getInUseCount(): Int = cachedEntries.getCount() - exclusiveEntries.getCount()

    @Synchronized
    fun getInUseSizeInBytes(): Int = cachedEntries.getSizeInBytes() - exclusiveEntries.getSizeInBytes()

    /**
     * Caches valueRef's value under key, replacing any entry there, and returns a client reference
     * to it; null when the value does not fit the limits (the caller then keeps its own reference).
     */
    fun cache(key: K, valueRef: CloseableReference2<V>, observer: EntryStateObserver<K>?): CloseableReference2<V>? {
        var clientRef: CloseableReference2<V>? = null
        val oldExclusive: CacheEntry<K, V>?
        var oldRefToClose: CloseableReference2<V>? = null
        synchronized(this) {
            oldExclusive = exclusiveEntries.remove(key)
            val oldEntry = cachedEntries.remove(key)
            if (oldEntry != null) {
                oldEntry.isOrphan = true
                oldRefToClose = referenceToClose(oldEntry)
            }
            val value = valueRef.get()
            val ownRef = valueRef.cloneOrNull()
            if (value != null && ownRef != null) {
                val size = valueDescriptor.getSizeInBytes(value)
                if (size <= params.maxCacheEntrySize && getInUseCount() <= params.maxCacheEntries - 1 &&
                    getInUseSizeInBytes() <= params.maxCacheSize - size) {
                    val entry = CacheEntry(key, ownRef, observer)
                    entry.size = size
                    cachedEntries.put(key, entry)
                    clientRef = newClientReference(entry)
                } else {
                    ownRef.close()
                }
            }
        }
        CloseableReference2.ReferenceUtils.closeSafely(oldRefToClose)
        notifyRemoval(listOfNotNull(oldExclusive))
        compact()
        return clientRef
    }

    /** A new client reference to the value cached under key, or null. */
    fun get(key: K): CloseableReference2<V>? {
        var clientRef: CloseableReference2<V>? = null
        val oldExclusive: CacheEntry<K, V>?
        synchronized(this) {
            oldExclusive = exclusiveEntries.remove(key)
            val entry = cachedEntries.get(key)
            if (entry != null) {
                clientRef = newClientReference(entry)
            }
        }
        notifyRemoval(listOfNotNull(oldExclusive))
        compact()
        return clientRef
    }

    @Synchronized
    private fun newClientReference(entry: CacheEntry<K, V>): CloseableReference2<V> {
        entry.clientCount++
        return CloseableReference2(entry.reference.get()!!, ValueCallback2 { releaseClientReference(entry) }, null)
    }

    private fun releaseClientReference(entry: CacheEntry<K, V>) {
        var becameExclusive = false
        val refToClose: CloseableReference2<V>?
        synchronized(this) {
            entry.clientCount--
            if (!entry.isOrphan && entry.clientCount == 0) {
                exclusiveEntries.put(entry.key, entry)
                becameExclusive = true
            }
            refToClose = referenceToClose(entry)
        }
        CloseableReference2.ReferenceUtils.closeSafely(refToClose)
        if (becameExclusive) {
            entry.observer?.onExclusivityChanged(entry.key, true)
        }
        compact()
    }

    @Synchronized
    private fun referenceToClose(entry: CacheEntry<K, V>): CloseableReference2<V>? =
        if (entry.isOrphan && entry.clientCount == 0) entry.reference else null

    /** Marks entries already taken out of cachedEntries as orphans. */
    @Synchronized
    fun removeEntries(entries: Collection<*>) {
        for (entry in entries) {
            (entry as CacheEntry<*, *>).isOrphan = true
        }
    }

    /** Releases the values of orphaned entries that no client holds any more. */
    fun releaseValues(entries: Collection<*>) {
        for (entry in entries) {
            @Suppress("UNCHECKED_CAST")
            CloseableReference2.ReferenceUtils.closeSafely(referenceToClose(entry as CacheEntry<K, V>))
        }
    }

    /** Tells the observers of entries taken out of exclusiveEntries that they are no longer evictable. */
    fun clearValues(entries: Collection<*>) {
        @Suppress("UNCHECKED_CAST")
        notifyRemoval(entries as Collection<CacheEntry<K, V>>)
    }

    private fun notifyRemoval(entries: Collection<CacheEntry<K, V>>) {
        for (entry in entries) {
            entry.observer?.onExclusivityChanged(entry.key, false)
        }
    }

    fun trimDead() = compact()

    /** Evicts the oldest exclusive entries until the cache is within its limits. */
    fun compact() {
        val evicted = ArrayList<CacheEntry<K, V>>()
        synchronized(this) {
            val maxCount = minOf(params.maxEvictionQueueEntries, params.maxCacheEntries - getInUseCount())
            val maxSize = minOf(params.maxEvictionQueueSize, params.maxCacheSize - getInUseSizeInBytes())
            while (exclusiveEntries.getCount() > maxCount || exclusiveEntries.getSizeInBytes() > maxSize) {
                val key = exclusiveEntries.firstKey() ?: break
                exclusiveEntries.remove(key)?.let { evicted.add(it) }
                cachedEntries.remove(key)
            }
            removeEntries(evicted)
        }
        releaseValues(evicted)
        notifyRemoval(evicted)
    }
}
