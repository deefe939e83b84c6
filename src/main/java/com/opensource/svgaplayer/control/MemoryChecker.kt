/*
 * Schedules sweeps of expired cache entries. tryToCheckMemory posts a MemoryChecker to the main
 * looper. Its run starts ExpiredCacheClearer on the background executor and then
 * CheckContinuation. Two volatile flags keep at most one check pending at a time and still
 * remember requests made while one is running.
 */
package com.opensource.svgaplayer.control

import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.cache.CountingMemoryCache
import app.config.SimpleCacheKey2
import app.release.queue.Log2
import com.opensource.svgaplayer.utils.Supplier
import java.util.concurrent.TimeUnit
import bolts.Task

class MemoryChecker : Runnable {


    override fun run() {
        Task.call(ExpiredCacheClearer, SVGAManager.svgaExecutors.backgroundExecutor)
            .continueWith(
                CheckContinuation,
                SVGAManager.svgaExecutors.backgroundExecutor,
                null
            )
    }

    companion object {

        /**
         * Built once, on first use, from MaxLiveTimeSupplierFactory.
         */
        val maxCacheLiveTimeSupplier : Supplier by lazy(MaxLiveTimeSupplierFactory)

        val cacheStateObserver : CountingMemoryCache.EntryStateObserver<SimpleCacheKey2> by lazy(CacheStateObserverSupplier)

        @Volatile
        var checkRequested = false

        @Volatile
        var checkInProgress = false

        const val TAG = "MemoryChecker"

        @Synchronized
        fun tryToCheckMemory() {

            // The request is marked before the in-progress test, so a call made during a sweep is
            // picked up later by CheckContinuation.
            checkRequested = true
            if(checkInProgress) {
                return
            }

            checkRequested = false
            checkInProgress = true


            Log2.info(
                TAG,
                "----tryToCheckMemory ---->"
            )

            val maxCacheLiveTime = maxCacheLiveTimeSupplier.get() as Long

            // With the one-minute supplier, the delay is 10000 + 60000 = 70000 ms.
            val delaySchedule = TimeUnit.SECONDS.toMillis(10) + maxCacheLiveTime

            Handler(Looper.getMainLooper()).postDelayed(MemoryChecker(), delaySchedule)
        }
    }
}
