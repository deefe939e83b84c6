/*
 * Sweeps expired entries out of SVGAManager's memory cache using an AgeFilter built from the live
 * time and the current elapsed time. Matching entries are removed from the exclusive and cached
 * lists under the cache lock. They are then released or cleared, and the cache is trimmed and
 * compacted outside the lock.
 */
package com.opensource.svgaplayer.control

import android.os.SystemClock
import app.config.AgeFilter
import app.release.queue.Log2
import java.util.concurrent.Callable

object ExpiredCacheClearer : Callable<Unit> {


    override fun call() {
        val nowTime = SystemClock.elapsedRealtime()
        val entries: ArrayList<*>
        val exclusiveEntries: ArrayList<*>
        val clearcnt: Int

        val maxLiveTimeVar = MemoryChecker.maxCacheLiveTimeSupplier.get()
        // The supplier returns Any, and MinuteLiveTimeSupplier boxes a Long of 60000 ms, so this
        // cast holds for that supplier.
        val maxCacheLiveTime = maxLiveTimeVar as Long

        val resCache = SVGAManager.memoryCache

            val filter = AgeFilter(maxCacheLiveTime, nowTime)

            // Both lists are filtered and the entries unlinked inside one lock, while the value
            // callbacks below run after the lock is released.
            synchronized(resCache) {
                exclusiveEntries = resCache.exclusiveEntries.removeAll(filter)
                entries = resCache.cachedEntries.removeAll(filter)
                resCache.removeEntries(entries)
            }

            resCache.releaseValues(entries)
            resCache.clearValues(exclusiveEntries)
            resCache.trimDead()
            resCache.compact()
            // Only entries from the cached list are counted, not exclusive ones.
            clearcnt = entries.size
        Log2.info(
            MemoryChecker.TAG,
            "clearExpiredCache: clearcnt = $clearcnt"
        )
                if(clearcnt > 0) {
                    SVGAManager.debugger?.logMemoryStats()
                }
    }

}
