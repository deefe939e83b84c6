package app.stat.core.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import m.r.EntityDeletionOrUpdateAdapter;
import m.r.EntityInsertionAdapter;
import m.r.RoomSQLiteQuery;
import m.r.l.DBUtil;
import m.t.a.f.FrameworkSQLiteStatement;

import sg.bigo.sdk.stat.cache.EventCache;

public final class EventCacheDaoImpl implements EventCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EventCache> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<EventCache> deletionAdapter;

    public EventCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void e(FrameworkSQLiteStatement statement, Object entity) {
                EventCache value = (EventCache) entity;
                statement.b.bindLong(1, (long)value.getId());
                statement.b.bindLong(2, (long)value.getAppKey());
                
                if (value.getProcessName() == null) {
                    statement.b.bindNull(3);
                } else {
                    String processName = value.getProcessName();
                    statement.b.bindString(3, processName);
                }
                if (value.getEventId() == null) {
                    statement.b.bindNull(4);
                } else {
                    String eventId = value.getEventId();
                    statement.b.bindString(4, eventId);
                }
                statement.b.bindLong(5, value.getCreatedTs());
                statement.b.bindLong(6, value.getUpdatedTs());
                statement.b.bindLong(7, (long)value.getPriority());
                if (value.getEvent() == null) {
                    statement.b.bindNull(8);
                } else {
                    String event = value.getEvent();
                    statement.b.bindString(8, event);
                }
                if (value.getPackType() == null) {
                    statement.b.bindNull(9);
                } else {
                    String packType = value.getPackType();
                    statement.b.bindString(9, packType);
                }
            }
            
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `event_cache` (`id`,`appKey`,`processName`,`eventId`,`createdTs`,`updatedTs`,`priority`,`event`,`packType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void e(FrameworkSQLiteStatement statement, Object entity) {
                EventCache value = (EventCache) entity;
                statement.b.bindLong(1, (long)value.getId());
            }
            
            @Override
            public String c() {
                return "DELETE FROM `event_cache` WHERE `id` = ?";
            }
        }
        ;
    }
    
    @Override
    public List<EventCache> a(int appKey, String processName, String packType, int limit) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_cache WHERE appKey=? AND processName=? AND packType=? ORDER BY priority DESC, createdTs LIMIT ?", 4);
        acquire.bindLong(1, (long)appKey);
        if (processName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, processName);
        }
        acquire.bindString(3, packType);
        acquire.bindLong(4, (long)limit);
        this.database.b();
        this.database.c();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndexOrThrow = m.l.a.h(query, "id");
                int columnIndexOrThrow2 = m.l.a.h(query, "appKey");
                int columnIndexOrThrow3 = m.l.a.h(query, "processName");
                int columnIndexOrThrow4 = m.l.a.h(query, "eventId");
                int columnIndexOrThrow5 = m.l.a.h(query, "createdTs");
                int columnIndexOrThrow6 = m.l.a.h(query, "updatedTs");
                int columnIndexOrThrow7 = m.l.a.h(query, "priority");
                int columnIndexOrThrow8 = m.l.a.h(query, "event");
                int columnIndexOrThrow9 = m.l.a.h(query, "packType");
                ArrayList<EventCache> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new EventCache(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9)));
                }
                this.database.j();
                return arrayList;
            } finally {
                query.close();
                acquire.h();
            }
        } finally {
            this.database.f();
        }
    }
    
    @Override
    public void b(EventCache... entities) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(entities);
            this.database.j();
        } finally {
            this.database.f();
        }
    }
    
    @Override
    public int c(EventCache... entities) {
        this.database.b();
        this.database.c();
        try {
            EntityDeletionOrUpdateAdapter<EventCache> adapter = this.deletionAdapter;
            FrameworkSQLiteStatement statement = adapter.a();
            int i = 0;
            try {
                for (EventCache eventCache : entities) {
                    adapter.e(statement, eventCache);
                    i += statement.b();
                }
            } finally {
                adapter.d(statement);
            }
            this.database.j();
            return i + 0;
        } finally {
            this.database.f();
        }
    }
}
