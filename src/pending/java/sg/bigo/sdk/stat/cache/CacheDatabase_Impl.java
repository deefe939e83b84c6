package sg.bigo.sdk.stat.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.stat.core.cache.DataCacheDao;
import app.stat.core.cache.EventCacheDao;
import app.stat.core.cache.EventCacheDaoImpl;
import app.stat.core.cache.RoomDataCacheDao;

import m.r.f;
import m.r.g;

/**
 * Database holding the data_cache and event_cache tables, with lazily created DAOs.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
    /**
     * Volatile so the unlocked first check in the getters sees a fully built DAO.
     */
    public volatile DataCacheDao dataCacheDao;
    public volatile EventCacheDao eventCacheDao;

    @Override
    public f d() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Tracks invalidation for the two cache tables; no views or shadow tables are registered.
        return new f(this, hashMap, hashMap2, "data_cache", "event_cache");
    }

    @Override
    public m.t.a.c e(m.r.a config) {
        // Schema version 3; the hashes passed below must match the identity hash written into
        // room_master_table, or opening fails the integrity check.
        g openHelper = new g(config, new g.a(3) {
            // Creates both tables on a fresh database and stores the identity hash under fixed row
            // id 42.
            @Override
            public void a(m.t.a.b db) {
                ((m.t.a.f.a) db).b.execSQL("CREATE TABLE IF NOT EXISTS `data_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appKey` INTEGER NOT NULL, `processName` TEXT NOT NULL, `msgid` INTEGER NOT NULL, `createdTs` INTEGER NOT NULL, `updatedTs` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `uri` INTEGER NOT NULL, `dataLength` INTEGER NOT NULL, `packType` TEXT NOT NULL, `eventIds` TEXT NOT NULL, `data` BLOB NOT NULL, `sender` TEXT NOT NULL, `state` INTEGER NOT NULL, `cacheType` INTEGER NOT NULL)");
                ((m.t.a.f.a) db).b.execSQL("CREATE TABLE IF NOT EXISTS `event_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appKey` INTEGER NOT NULL, `processName` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdTs` INTEGER NOT NULL, `updatedTs` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `event` TEXT NOT NULL, `packType` TEXT NOT NULL)");
                ((m.t.a.f.a) db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((m.t.a.f.a) db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ffe337c908dda5270284611b539a377')");
            }

            // Validates that existing tables match the expected columns; the first mismatch
            // returns false with an expected/found report.
            @Override
            public g.b b(m.t.a.b db) {
                HashMap hashMap = new HashMap(15);
                // Each column is declared not null; only id is the primary key, at position 1.
                hashMap.put("id", new m.r.l.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("appKey", new m.r.l.c.a("appKey", "INTEGER", true, 0, null, 1));
                hashMap.put("processName", new m.r.l.c.a("processName", "TEXT", true, 0, null, 1));
                hashMap.put("msgid", new m.r.l.c.a("msgid", "INTEGER", true, 0, null, 1));
                hashMap.put("createdTs", new m.r.l.c.a("createdTs", "INTEGER", true, 0, null, 1));
                hashMap.put("updatedTs", new m.r.l.c.a("updatedTs", "INTEGER", true, 0, null, 1));
                hashMap.put("priority", new m.r.l.c.a("priority", "INTEGER", true, 0, null, 1));
                hashMap.put("uri", new m.r.l.c.a("uri", "INTEGER", true, 0, null, 1));
                hashMap.put("dataLength", new m.r.l.c.a("dataLength", "INTEGER", true, 0, null, 1));
                hashMap.put("packType", new m.r.l.c.a("packType", "TEXT", true, 0, null, 1));
                hashMap.put("eventIds", new m.r.l.c.a("eventIds", "TEXT", true, 0, null, 1));
                hashMap.put("data", new m.r.l.c.a("data", "BLOB", true, 0, null, 1));
                hashMap.put("sender", new m.r.l.c.a("sender", "TEXT", true, 0, null, 1));
                hashMap.put("state", new m.r.l.c.a("state", "INTEGER", true, 0, null, 1));
                hashMap.put("cacheType", new m.r.l.c.a("cacheType", "INTEGER", true, 0, null, 1));
                // data_cache is expected to have no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                m.r.l.c expected = new m.r.l.c("data_cache", hashMap, hashSet, new HashSet(0));
                m.r.l.c found = m.r.l.c.a(db, "data_cache");
                StringBuilder sb;
                if (!expected.equals(found)) {
                    sb = new StringBuilder();
                    sb.append("data_cache(sg.bigo.sdk.stat.cache.DataCache).\n Expected:\n");
                    sb.append(expected);
                    sb.append("\n Found:\n");
                    sb.append(found);
                    return new g.b(false, sb.toString());
                }
                // Same check for event_cache, reached only if data_cache matched.
                HashMap hashMap2 = new HashMap(9);
                hashMap2.put("id", new m.r.l.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("appKey", new m.r.l.c.a("appKey", "INTEGER", true, 0, null, 1));
                hashMap2.put("processName", new m.r.l.c.a("processName", "TEXT", true, 0, null, 1));
                hashMap2.put("eventId", new m.r.l.c.a("eventId", "TEXT", true, 0, null, 1));
                hashMap2.put("createdTs", new m.r.l.c.a("createdTs", "INTEGER", true, 0, null, 1));
                hashMap2.put("updatedTs", new m.r.l.c.a("updatedTs", "INTEGER", true, 0, null, 1));
                hashMap2.put("priority", new m.r.l.c.a("priority", "INTEGER", true, 0, null, 1));
                hashMap2.put("event", new m.r.l.c.a("event", "TEXT", true, 0, null, 1));
                hashMap2.put("packType", new m.r.l.c.a("packType", "TEXT", true, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                expected = new m.r.l.c("event_cache", hashMap2, hashSet2, new HashSet(0));
                found = m.r.l.c.a(db, "event_cache");
                if (!expected.equals(found)) {
                    sb = new StringBuilder();
                    sb.append("event_cache(sg.bigo.sdk.stat.cache.EventCache).\n Expected:\n");
                    sb.append(expected);
                    sb.append("\n Found:\n");
                    sb.append(found);
                    return new g.b(false, sb.toString());
                }
                return new g.b(true, null);
            }
        }, "6ffe337c908dda5270284611b539a377", "5762e8c344517ffee6f5f919fd8f479e");
        Context context = config.b;
        String name = config.c;
        // A null context is rejected before the open helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        m.t.a.c.b configuration = new m.t.a.c.b(context, name, openHelper);
        return config.a.a(configuration);
    }

    @Override
    public DataCacheDao getDataCacheDao() {
        // Double-checked creation: the fast path skips the lock once the DAO exists, and the check
        // under the lock makes sure only one instance is built.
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
    public EventCacheDao getEventCacheDao() {
        // Same double-checked creation as the data cache DAO.
        if (this.eventCacheDao != null) {
            return this.eventCacheDao;
        }
        synchronized (this) {
            if (this.eventCacheDao == null) {
                this.eventCacheDao = new EventCacheDaoImpl(this);
            }
            return this.eventCacheDao;
        }
    }
}
