/*
 * Room database holding the event cache and data cache tables at schema version 3, with one DAO
 * for each table. Its migration lets a version 1 store keep its data_cache rows by adding the
 * newer columns with default values.
 */
package sg.bigo.sdk.stat.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.stat.core.cache.DataCacheDao
import app.stat.core.cache.EventCacheDao

@Database(entities = [EventCache::class, DataCache::class], version = 3, exportSchema = false)
internal abstract class CacheDatabase : RoomDatabase() {
    companion object {
        /**
         * Existing rows get an empty eventIds, state 0 (STATE_INIT in DataCache) and cacheType 0
         * (CACHE_DB in DataCache), so old rows read as unsent database caches.
         */
        val MIGRATION_1_3 = object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE data_cache ADD eventIds TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE data_cache ADD state INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE data_cache ADD cacheType INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    abstract fun eventCacheDao(): EventCacheDao

    abstract fun dataCacheDao(): DataCacheDao
}
