/*
 * Picks where stat events and packed data caches are stored. A Room database is built once, when
 * the config enables it, and becomes null if building throws. Event calls go to the
 * database-backed event manager when a database exists, and to the prefs-based one otherwise. Data
 * caches are routed one by one by their own cacheType field. All managers are lazy, so only the
 * storage actually used gets created.
 */
package sg.bigo.sdk.stat.cache

import android.content.Context
import androidx.room.Room
import app.stat.core.cache.EventCachePrefs
import app.stat.core.log.LogHelper as StatLog
import app.stat.trace.SendTraceMonitor
import sg.bigo.sdk.stat.config.Config

internal class CacheManager(context: Context, config: Config, monitor: SendTraceMonitor) {
    /**
     * Locking on the CacheDatabase companion means CacheManager instances build their databases
     * one at a time; the block gives null when caching is disabled or the build fails.
     */
    private val database = synchronized(CacheDatabase) {
        if (!config.dbCacheEnabled) return@synchronized null
        // Using appKey and processSuffix in the name gives each app key and process its own
        // database file.
        val dbName = "stat_db_${config.appKey}_${config.processSuffix}"
        try {
            // MIGRATION_1_3 keeps data when coming from version 1; for a stored version with no
            // migration path, Room drops and recreates the tables.
            return@synchronized Room.databaseBuilder(
                context.applicationContext, CacheDatabase::class.java, dbName
            ).fallbackToDestructiveMigration().addMigrations(CacheDatabase.MIGRATION_1_3).build()
        } catch (t: Throwable) {
            // The error is reported and logged instead of rethrown, so the manager still works
            // through the prefs paths.
            monitor.reportError(t)
            StatLog.error(CacheDatabaseCreateError(t))
        }
        null
    }

    private val eventCacheManager by lazy { EventCacheManager(config, database) }

    private val prefsEventCacheManager by lazy {
        EventCachePrefs(context, config, monitor)
    }

    val prefsDataCacheManager by lazy {
        PrefsDataCacheManager(context, config, monitor)
    }

    val dataCacheManager by lazy {
        DataCacheManager(config, database, monitor)
    }

    init {
        StatLog.info { "CacheManager init with database: ${database != null}" }
    }

    /**
     * Reading this creates both data managers, because it sums the database count and the prefs
     * count.
     */
    val countAll: Int get() = dataCacheManager.countAll + prefsDataCacheManager.getAllCount()

    fun getEventCaches(packType: String, limit: Int): List<EventCache> =
        if (database != null) eventCacheManager.getEventCaches(packType, limit)
        else prefsEventCacheManager.getEventCacheList(packType, limit)

    /** Stores the events in the database, or in prefs without one; false when storing failed. */
    fun addEventCaches(caches: List<EventCache>): Boolean =
        if (database != null) eventCacheManager.add(caches)
        else prefsEventCacheManager.add(caches)

    fun removeEventCaches(caches: List<EventCache>) {
        if (database != null) eventCacheManager.deleteList(caches)
        else caches.forEach { prefsEventCacheManager.delete(it) }
    }

    /**
     * A cacheType of CACHE_PREFS (1) goes to prefs; any other value, including CACHE_DB (0), goes
     * to the database manager.
     */
    fun update(cache: DataCache) = if (cache.cacheType == DataCache.CACHE_PREFS) {
        prefsDataCacheManager.update(cache)
    } else {
        dataCacheManager.update(cache)
    }

    /**
     * Each cache is changed in place, taking the new state and the current time, and is then saved
     * by its own update call.
     */
    fun markState(caches: List<DataCache>, state: Int) {
        caches.forEach {
            it.state = state
            it.updatedTs = System.currentTimeMillis()
            update(it)
        }
    }
}
