package sg.bigo.sdk.stat.cache

import k0.a.x.h.log.LogHelper
import sg.bigo.sdk.stat.config.Config

class EventCacheManager(
    config: Config,
    private val database: CacheDatabase?
) {

    private val appKey = config.appKey
    private val processName = config.processName

    /**
     * A null database makes add, deleteList and delete no-ops.
     */
    val mEventCacheDao by lazy {
        database?.eventCacheDao()
    }

    fun add(caches: List<EventCache>) {
        // Failures are logged and swallowed; callers get no result to check.
        runCatching {
            mEventCacheDao?.add(caches)
        }.onFailure { e ->
            LogHelper.g(AddLog(caches, e))
        }
    }

    fun deleteList(caches: List<EventCache>) {
        runCatching {
            mEventCacheDao?.delete(caches)
        }.onFailure { e ->
            LogHelper.g(DeleteListLog(caches, e))
        }
    }

    fun delete(cache: EventCache) {
        runCatching {
            mEventCacheDao?.delete(cache)
        }.onFailure { e ->
            LogHelper.g(DeleteLog(cache, e))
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
