/*
 * Implements the Room database for two cache tables, data_cache and event_cache. createOpenHelper
 * builds the SQLite open helper, whose delegate creates, validates and drops the schema at version
 * 3 and stores an identity hash that Room checks when it opens the database.
 * createInvalidationTracker watches both tables for changes. Each DAO accessor lazily creates one
 * DAO per database instance, and clearAllTables empties both tables in one transaction.
 */
package sg.bigo.sdk.stat.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.stat.core.cache.DataCacheDao;
import app.stat.core.cache.EventCacheDao;
import app.stat.core.cache.EventCacheDaoImpl;
import app.stat.core.cache.RoomDataCacheDao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class CacheDatabase_Impl extends CacheDatabase {
    /**
     * Volatile so the double-checked creation in the DAO getters publishes a fully built object to
     * other threads.
     */
    public volatile DataCacheDao dataCacheDao;
    public volatile EventCacheDao eventCacheDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Both maps are empty because there are no shadow tables or views; every table Room should
        // report changes for must be named here.
        return new InvalidationTracker(this, hashMap, hashMap2, "data_cache", "event_cache");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // Room compares this version with the one stored in the database file to decide whether
        // migrations or a destructive rebuild are needed.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Column names, types and NOT NULL flags here must agree with the expected
                // TableInfo built in onValidateSchema, or opening reports a schema mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `data_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appKey` INTEGER NOT NULL, `processName` TEXT NOT NULL, `msgid` INTEGER NOT NULL, `createdTs` INTEGER NOT NULL, `updatedTs` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `uri` INTEGER NOT NULL, `dataLength` INTEGER NOT NULL, `packType` TEXT NOT NULL, `eventIds` TEXT NOT NULL, `data` BLOB NOT NULL, `sender` TEXT NOT NULL, `state` INTEGER NOT NULL, `cacheType` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appKey` INTEGER NOT NULL, `processName` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdTs` INTEGER NOT NULL, `updatedTs` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `event` TEXT NOT NULL, `packType` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash passed to RoomOpenHelper below;
                // Room compares them when it opens an existing file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ffe337c908dda5270284611b539a377')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(15);
                // Column arguments are name, type, not-null, primary key position, default value
                // and origin; id has position 1, and every other column has 0, so only id forms
                // the key.
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("appKey", new androidx.room.util.TableInfo.Column("appKey", "INTEGER", true, 0, null, 1));
                hashMap.put("processName", new androidx.room.util.TableInfo.Column("processName", "TEXT", true, 0, null, 1));
                hashMap.put("msgid", new androidx.room.util.TableInfo.Column("msgid", "INTEGER", true, 0, null, 1));
                hashMap.put("createdTs", new androidx.room.util.TableInfo.Column("createdTs", "INTEGER", true, 0, null, 1));
                hashMap.put("updatedTs", new androidx.room.util.TableInfo.Column("updatedTs", "INTEGER", true, 0, null, 1));
                hashMap.put("priority", new androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                hashMap.put("uri", new androidx.room.util.TableInfo.Column("uri", "INTEGER", true, 0, null, 1));
                hashMap.put("dataLength", new androidx.room.util.TableInfo.Column("dataLength", "INTEGER", true, 0, null, 1));
                hashMap.put("packType", new androidx.room.util.TableInfo.Column("packType", "TEXT", true, 0, null, 1));
                hashMap.put("eventIds", new androidx.room.util.TableInfo.Column("eventIds", "TEXT", true, 0, null, 1));
                hashMap.put("data", new androidx.room.util.TableInfo.Column("data", "BLOB", true, 0, null, 1));
                hashMap.put("sender", new androidx.room.util.TableInfo.Column("sender", "TEXT", true, 0, null, 1));
                hashMap.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap.put("cacheType", new androidx.room.util.TableInfo.Column("cacheType", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                // Empty foreign key and index sets mean the table found on disk must have neither.
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("data_cache", hashMap, hashSet, new HashSet(0));
                androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, "data_cache");
                StringBuilder sb;
                // Validation stops at the first table that differs, so a broken data_cache hides
                // any mismatch in event_cache.
                if (!expected.equals(found)) {
                    sb = new StringBuilder();
                    sb.append("data_cache(sg.bigo.sdk.stat.cache.DataCache).\n Expected:\n");
                    sb.append(expected);
                    sb.append("\n Found:\n");
                    sb.append(found);
                    // Room treats a false result as a failed open and uses this Expected/Found
                    // text in its error message.
                    return new RoomOpenHelper.ValidationResult(false, sb.toString());
                }
                HashMap hashMap2 = new HashMap(9);
                hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("appKey", new androidx.room.util.TableInfo.Column("appKey", "INTEGER", true, 0, null, 1));
                hashMap2.put("processName", new androidx.room.util.TableInfo.Column("processName", "TEXT", true, 0, null, 1));
                hashMap2.put("eventId", new androidx.room.util.TableInfo.Column("eventId", "TEXT", true, 0, null, 1));
                hashMap2.put("createdTs", new androidx.room.util.TableInfo.Column("createdTs", "INTEGER", true, 0, null, 1));
                hashMap2.put("updatedTs", new androidx.room.util.TableInfo.Column("updatedTs", "INTEGER", true, 0, null, 1));
                hashMap2.put("priority", new androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                hashMap2.put("event", new androidx.room.util.TableInfo.Column("event", "TEXT", true, 0, null, 1));
                hashMap2.put("packType", new androidx.room.util.TableInfo.Column("packType", "TEXT", true, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                expected = new androidx.room.util.TableInfo("event_cache", hashMap2, hashSet2, new HashSet(0));
                found = androidx.room.util.TableInfo.read(db, "event_cache");
                if (!expected.equals(found)) {
                    sb = new StringBuilder();
                    sb.append("event_cache(sg.bigo.sdk.stat.cache.EventCache).\n Expected:\n");
                    sb.append(expected);
                    sb.append("\n Found:\n");
                    sb.append(found);
                    return new RoomOpenHelper.ValidationResult(false, sb.toString());
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Called when Room rebuilds the database destructively; createAllTables then
                // recreates both tables.
                db.execSQL("DROP TABLE IF EXISTS `data_cache`");
                db.execSQL("DROP TABLE IF EXISTS `event_cache`");
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Runs on every open so the invalidation tracker is prepared on this connection
                // before changes are observed.
                internalInitInvalidationTracker(db);
            }
        }, "6ffe337c908dda5270284611b539a377", "5762e8c344517ffee6f5f919fd8f479e");
        Context context = config.context;
        String name = config.name;
        // Fails fast when the configuration lacks a context, before any helper is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The factory supplied in the configuration decides which concrete SQLite helper is used.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together; if either throws, endTransaction runs without the
            // success mark and both are rolled back.
            beginTransaction();
            db.execSQL("DELETE FROM `data_cache`");
            db.execSQL("DELETE FROM `event_cache`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public DataCacheDao dataCacheDao() {
        // Fast path without locking once the DAO exists; the synchronized re-check keeps two
        // threads from building separate instances.
        if (this.dataCacheDao != null) {
            return this.dataCacheDao;
        }
        synchronized (this) {
            if (this.dataCacheDao == null) {
                this.dataCacheDao = new RoomDataCacheDao(this);
            }
            return this.dataCacheDao;
        }
    }

    @Override
    public EventCacheDao eventCacheDao() {
        if (this.eventCacheDao != null) {
            return this.eventCacheDao;
        }
        synchronized (this) {
            if (this.eventCacheDao == null) {
                // Same lazy pattern as dataCacheDao, locking on the database object itself.
                this.eventCacheDao = new EventCacheDaoImpl(this);
            }
            return this.eventCacheDao;
        }
    }
}
