/*
 * Stores event records in the Room table event_cache and reads them back. Inserts and deletes go
 * through statement adapters built once in the constructor, while queryEvents builds a pooled
 * query on each call and turns each cursor row into an EventCache. Each public operation runs in
 * its own database transaction and commits only when setTransactionSuccessful is reached, so an
 * exception rolls back that call's work. The insert adapter binds nine values in the order of its
 * SQL column list, while queryEvents reads the same columns back by name.
 */
package app.stat.core.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import sg.bigo.sdk.stat.cache.EventCache;

public final class EventCacheDaoImpl implements EventCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EventCache> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<EventCache> deletionAdapter;

    public EventCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        // Bind positions 1 to 9 follow the column list in createQuery. The processName, eventId,
        // event and packType strings are bound with bindNull when the getter returns null, and
        // with bindString otherwise.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                EventCache value = (EventCache) entity;
                statement.bindLong(1, (long)value.getId());
                statement.bindLong(2, (long)value.getAppKey());
                
                if (value.getProcessName() == null) {
                    statement.bindNull(3);
                } else {
                    String processName = value.getProcessName();
                    statement.bindString(3, processName);
                }
                if (value.getEventId() == null) {
                    statement.bindNull(4);
                } else {
                    String eventId = value.getEventId();
                    statement.bindString(4, eventId);
                }
                statement.bindLong(5, value.getCreatedTs());
                statement.bindLong(6, value.getUpdatedTs());
                statement.bindLong(7, (long)value.getPriority());
                if (value.getEvent() == null) {
                    statement.bindNull(8);
                } else {
                    String event = value.getEvent();
                    statement.bindString(8, event);
                }
                if (value.getPackType() == null) {
                    statement.bindNull(9);
                } else {
                    String packType = value.getPackType();
                    statement.bindString(9, packType);
                }
            }
            
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `event_cache` (`id`,`appKey`,`processName`,`eventId`,`createdTs`,`updatedTs`,`priority`,`event`,`packType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes match on id alone, so getId is the only field that matters for an entity passed
        // to deleteEvents.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                EventCache value = (EventCache) entity;
                statement.bindLong(1, (long)value.getId());
            }
            
            @Override
            public String createQuery() {
                return "DELETE FROM `event_cache` WHERE `id` = ?";
            }
        }
        ;
    }
    
    @Override
    public List<EventCache> queryEvents(int appKey, String processName, String packType, int limit) {
        // Rows come back highest priority first and, within one priority, oldest createdTs first.
        // LIMIT caps the count, so limit 50 returns at most 50 rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_cache WHERE appKey=? AND processName=? AND packType=? ORDER BY priority DESC, createdTs LIMIT ?", 4);
        acquire.bindLong(1, (long)appKey);
        // A null processName is bound as NULL, and processName=NULL is never true in SQL, so such
        // a call returns an empty list.
        if (processName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, processName);
        }
        acquire.bindString(3, packType);
        acquire.bindLong(4, (long)limit);
        // Room's guard that this blocking call is not made inside a suspending transaction. The
        // read then runs in a transaction of its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                // Column indexes are looked up by name, so the column order of SELECT * does not
                // matter, and a missing column throws here.
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "appKey");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "processName");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "eventId");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "createdTs");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updatedTs");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "priority");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "event");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "packType");
                ArrayList<EventCache> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    arrayList.add(new EventCache(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9)));
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and the pooled query released on every path, before the
                // outer finally ends the transaction.
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public void insertEvents(EventCache... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entities go in one transaction. If one insert aborts, the exception skips
            // setTransactionSuccessful and endTransaction rolls back the earlier rows as well.
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public int deleteEvents(EventCache... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<EventCache> adapter = this.deletionAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            int i = 0;
            try {
                for (EventCache eventCache : entities) {
                    // handle returns the rows removed by one delete, so the sum counts only ids
                    // that existed. Deleting three entities, one of whose ids is absent, returns
                    // 2.
                    i += adapter.handle(eventCache);
                }
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
            return i + 0;
        } finally {
            this.database.endTransaction();
        }
    }
}
