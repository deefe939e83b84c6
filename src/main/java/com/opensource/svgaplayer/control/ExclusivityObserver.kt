/*
 * Watches cache entries changing exclusivity. It stamps the key's lastUsed with the time the entry
 * became exclusive, resets the stamp to zero when the entry is shared again, and asks for a memory
 * check on every move to exclusive.
 */
package com.opensource.svgaplayer.control

import android.os.SystemClock
import com.opensource.svgaplayer.cache.CountingMemoryCache
import app.config.SimpleCacheKey2
import app.release.queue.Log2

class ExclusivityObserver : CountingMemoryCache.EntryStateObserver<SimpleCacheKey2> {
    override fun onExclusivityChanged(key: SimpleCacheKey2, isExclusive: Boolean) {

        Log2.info(
            MemoryChecker.TAG,
            "CacheKey onExclusivityChanged isExclusive = " +
                    isExclusive + ",contextId = " + key.version
        )

        // entry became exclusive: remember since when
        if (isExclusive &&  key.lastUsed == 0L) {
            key.lastUsed = SystemClock.elapsedRealtime()
        }
        // entry is shared again: reset the timestamp
        else if (!isExclusive && key.lastUsed > 0L) {
            key.lastUsed = 0L
        }
        else {
            // This is reached when an entry turns exclusive with a stamp already set, or turns
            // shared with the stamp already zero.
            Log2.debug(MemoryChecker.TAG, "isExclusive: $isExclusive and lastExclusivedTs: ${key.lastUsed}" )
        }

        // tryToCheckMemory merges repeated requests while a check is already scheduled.
        if(isExclusive) {
            MemoryChecker.tryToCheckMemory()
        }


    }
}
