package sg.bigo.sdk.stat.cache

import java.util.concurrent.ConcurrentHashMap
import k0.a.x.h.log.LogHelper
import app.stat.trace.SendTraceMonitor
import sg.bigo.sdk.stat.config.Config

class DataCacheManager(
    config: Config,
    database: CacheDatabase?,
    private val monitor: SendTraceMonitor
) {

    private val appKey = config.appKey
    private val processName = config.processName

    // 14 days
    internal var maxAgeMillis = 1209600000L
    /**
     * Upper bound on how many rows getSendingList asks the DAO for.
     */
    internal var maxCount = 100000

    /**
     * With a null database every DAO call below is skipped, and each method falls back to its
     * default (0, an empty list, or true).
     */
    val mDataCacheDao by lazy { database?.dataCacheDao() }

    private val uniqueIdCounts = ConcurrentHashMap<String, Int>()

    fun getSendingCount(): Int {
        return try {
            // The elvis return covers both a missing DAO and a null count.
            mDataCacheDao?.getSendingCount(appKey, processName) ?: return 0
        } catch (e: Throwable) {
            LogHelper.g(SendingCountLog(e))
            return 0
        }
    }

    fun getSendingList(): List<DataCache> {
        return try {
            mDataCacheDao?.getSendingList(
                appKey, processName, maxCount
            ) ?: return emptyList()
        } catch (e: Throwable) {
            LogHelper.g(SendingListLog(e))
            return emptyList()
        }
    }

    fun add(caches: List<DataCache>): Boolean {
        val success = try {
            mDataCacheDao?.add(caches)
            monitor.onSuccess()
            // Counts grow only after the DAO add returned without throwing, so a failed batch
            // leaves them unchanged.
            caches.forEach { increaseCount(it) }
            true
        } catch (e: Throwable) {
            monitor.onFailure(e)
            false
        }
        LogHelper.g(AddLog(caches, success))
        return success
    }

    fun checkDataExpired(): Int {
        val timeout = getExpiredTimestamp()
        val count = try {
            mDataCacheDao?.deleteExpired(appKey, processName, timeout) ?: 0
        } catch (e: Throwable) {
            monitor.onFailure(e)
            0
        }
        LogHelper.g(CheckDataExpiredLog(count))
        monitor.onSuccess()
        return count
    }

    private fun getExpiredTimestamp(): Long {
        // Cutoff is now minus maxAgeMillis; at the 14-day default that is now − 1,209,600,000 ms.
        return System.currentTimeMillis() - maxAgeMillis
    }

    fun update(cache: DataCache): Boolean {
        val success = try {
            mDataCacheDao?.update(cache)
            monitor.onSuccess()
            true
        } catch (e: Throwable) {
            monitor.onFailure(e)
            LogHelper.g(UpdateLog(cache, e))
            false
        }
        return success
    }

    /**
     * Unlike update, this reports neither success nor failure to the monitor.
     */
    fun updateAll(caches: List<DataCache>): Boolean {
        val success = try {
            mDataCacheDao?.updateAll(caches)
            true
        } catch (e: Throwable) {
            LogHelper.g(UpdateAllLog(caches, e))
            false
        }
        return success
    }

    /**
     * Tracks how many times each uniqueId was added; nothing in this class lowers it.
     */
    fun increaseCount(cache: DataCache) {
        val uniqueId = cache.uniqueId()
        val count = uniqueIdCounts[uniqueId] ?: 0
        uniqueIdCounts[uniqueId] = count + 1
    }

    /**
     * Each log type is a () -> String, so its message text is built only when invoked.
     */
    private class SendingCountLog(
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "DataCache get sending count error: $e"
        }
    }

    private class SendingListLog(
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "DataCache get sending list error: $e"
        }
    }

    private class AddLog(
        private val caches: List<DataCache>,
        private val result: Boolean
    ) : () -> String {
        override fun invoke(): String {
            return "DataCache add $caches, success: $result"
        }
    }

    private class UpdateLog(
        private val cache: DataCache,
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "DataCache update $cache failed: $e"
        }
    }

    private class UpdateAllLog(
        private val caches: List<DataCache>,
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "DataCache update $caches failed: $e"
        }
    }

    private class CheckDataExpiredLog(
        private val deleteCount: Int
    ) : () -> String {
        override fun invoke(): String {
            return "Check and Delete expired data cache, count: $deleteCount"
        }
    }
}
