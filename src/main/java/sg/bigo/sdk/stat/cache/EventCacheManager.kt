/*
 * Gives access to the event cache table for one app key and process, with every call catching its
 * own failures. Queries are scoped by the appKey and processName taken from the config. The DAO
 * comes lazily from the optional database. Without a database, reads return an empty list and
 * writes do nothing.
 */
package sg.bigo.sdk.stat.cache

import app.stat.core.log.LogHelper
import sg.bigo.sdk.stat.config.Config

internal class EventCacheManager(
    config: Config,
    private val database: CacheDatabase?
) {

    private val appKey = config.appKey
    private val processName = config.processName

    val mEventCacheDao by lazy {
        database?.eventCacheDao()
    }

    /**
     * A missing DAO or any exception yields an empty list instead of an error; limit is passed
     * straight to the query.
     */
    fun getEventCaches(packType: String, limit: Int): List<EventCache> =
        runCatching { mEventCacheDao?.queryEvents(appKey, processName, packType, limit) }.getOrNull() ?: emptyList()

    fun add(caches: List<EventCache>): Boolean {
        // Failures are logged and swallowed; the result says whether the events were stored.
        return runCatching {
            // With no DAO the safe call returns null without throwing, so add still reports
            // success.
            mEventCacheDao?.insertEvents(*caches.toTypedArray())
        }.onFailure { e ->
            LogHelper.warn(AddLog(caches, e))
        }.isSuccess
    }

    /**
     * Errors are only logged, so callers get no signal that a deletion failed.
     */
    fun deleteList(caches: List<EventCache>) {
        runCatching {
            mEventCacheDao?.deleteEvents(*caches.toTypedArray())
        }.onFailure { e ->
            LogHelper.warn(DeleteListLog(caches, e))
        }
    }

    fun delete(cache: EventCache) {
        runCatching {
            mEventCacheDao?.deleteEvents(cache)
        }.onFailure { e ->
            LogHelper.warn(DeleteLog(cache, e))
        }
    }

    private class AddLog(
        private val caches: List<EventCache>,
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "EventCache add $caches error: $e"
        }
    }

    private class DeleteLog(
        private val cache: EventCache,
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "EventCache delete $cache error: $e"
        }
    }

    private class DeleteListLog(
        private val caches: List<EventCache>,
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "EventCache delete $caches error: $e"
        }
    }
}
