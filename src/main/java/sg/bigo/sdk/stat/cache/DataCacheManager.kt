/*
 * Wraps the database cache table for reported data behind calls that do not throw. Reads return 0
 * or an empty list when there is no database or the DAO call fails, and writes return a success
 * flag. The DAO is fetched lazily from the optional database. With a null database every call does
 * nothing, and writes still report success. Add, update and expiry calls report their outcome to
 * the shared SendTraceMonitor, and add also raises an in-memory count for each uniqueId.
 */
package sg.bigo.sdk.stat.cache

import java.util.concurrent.ConcurrentHashMap
import app.stat.core.log.LogHelper
import app.stat.trace.SendTraceMonitor
import sg.bigo.sdk.stat.config.Config

internal class DataCacheManager(
    config: Config,
    database: CacheDatabase?,
    private val monitor: SendTraceMonitor
) {

    val appKey = config.appKey
    val processName = config.processName

    // 14 days
    internal var maxAgeMillis = 1209600000L
    /**
     * Both limits are mutable and are read at call time by checkDataExpired, so a change takes
     * effect from the next expiry check.
     */
    internal var maxCount = 100000

    /**
     * Resolved on first access and stays null when no database was given, which sends each method
     * below to its fallback value.
     */
    val mDataCacheDao by lazy { database?.dataCacheDao() }

    /**
     * Counts how often each uniqueId was added through add; this class only ever increments it.
     */
    val uniqueIdCounts = ConcurrentHashMap<String, Int>()

    /** All rows of the cache table; 0 without a database or when the count fails. */
    val countAll: Int
        get() = try {
            mDataCacheDao?.countAll() ?: 0
        } catch (e: Throwable) {
            0
        }

    fun getSendingCount(): Int {
        return try {
            // The return inside the elvis leaves the method with 0 when there is no DAO.
            mDataCacheDao?.countReported() ?: return 0
        } catch (e: Throwable) {
            LogHelper.warn(SendingCountLog(e))
            return 0
        }
    }

    fun getSendingList(): List<DataCache> {
        return try {
            mDataCacheDao?.queryReportedCaches() ?: return emptyList()
        } catch (e: Throwable) {
            LogHelper.warn(SendingListLog(e))
            return emptyList()
        }
    }

    fun add(caches: List<DataCache>): Boolean {
        val success = try {
            // The list is spread into the vararg, so an empty list still reaches the DAO and
            // counts as success.
            mDataCacheDao?.insertCaches(*caches.toTypedArray())
            monitor.onSuccess()
            // Counts rise only after the insert returns, so a failed insert leaves uniqueIdCounts
            // unchanged.
            caches.forEach { increaseCount(it) }
            true
        } catch (e: Throwable) {
            monitor.reportError(e)
            false
        }
        LogHelper.warn(AddLog(caches, success))
        return success
    }

    fun checkDataExpired(): Int {
        val timeout = getExpiredTimestamp()
        val count = try {
            // The DAO receives Int.MAX_VALUE, the current time, maxAgeMillis and maxCount; with no
            // DAO the deleted count is 0, and that count is logged and returned.
            val deleted = mDataCacheDao?.deleteExpired(Int.MAX_VALUE, System.currentTimeMillis(), maxAgeMillis, maxCount) ?: 0
            monitor.onSuccess()
            deleted
        } catch (e: Throwable) {
            monitor.reportError(e)
            0
        }
        LogHelper.warn(CheckDataExpiredLog(count))
        return count
    }

    private fun getExpiredTimestamp(): Long {
        return System.currentTimeMillis() - maxAgeMillis
    }

    /**
     * Returns true when the DAO is absent, because the safe call just skips the update; only a
     * thrown error gives false.
     */
    fun update(cache: DataCache): Boolean {
        val success = try {
            mDataCacheDao?.updateCache(cache)
            monitor.onSuccess()
            true
        } catch (e: Throwable) {
            monitor.reportError(e)
            LogHelper.warn(UpdateLog(cache, e))
            false
        }
        return success
    }

    fun updateAll(caches: List<DataCache>): Boolean {
        val success = try {
            // Updates run one at a time without monitor reporting; an error stops the loop, so
            // caches earlier in the list stay updated and later ones are never attempted.
            caches.forEach { mDataCacheDao?.updateCache(it) }
            true
        } catch (e: Throwable) {
            LogHelper.warn(UpdateAllLog(caches, e))
            false
        }
        return success
    }

    /**
     * Example: an unseen uniqueId goes from 0 to 1, and one seen once goes from 1 to 2.
     */
    fun increaseCount(cache: DataCache) {
        val uniqueId = cache.uniqueId()
        val count = uniqueIdCounts[uniqueId] ?: 0
        uniqueIdCounts[uniqueId] = count + 1
    }

    /**
     * Each log class holds its values and builds the message text only when it is invoked.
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
