/*
 * Implements DataCacheDao with Room on the data_cache table, using insert, delete and update
 * adapters built once in the constructor and a shared statement for pruning. Each public method
 * asserts it is not inside a suspending transaction and runs its work in a transaction of its own,
 * marked successful only after the work completes, so a thrown exception rolls it back. Read
 * methods map each cursor row to a DataCache through column indexes looked up by name, and always
 * close the cursor and release the pooled query.
 */
package app.stat.core.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import sg.bigo.sdk.stat.cache.DataCache;

public final
class RoomDataCacheDao implements DataCacheDao {
    /**
     * All statements run against this database; the adapters and the shared statement below are
     * bound to it.
     */
    public final RoomDatabase __db;
    /**
     * The column list in its query fixes the binding order 1 to 15 in bind; adding a column means
     * changing both together.
     */
    public final androidx.room.EntityInsertionAdapter<DataCache> __insertionAdapterOfDataCache;
    /**
     * Deletes by id, used by deleteCache.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<DataCache> __deletionAdapterOfDataCache;
    /**
     * Rewrites a whole row by id, used by updateCache.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<DataCache> __updateAdapterOfDataCache;
    /**
     * Holds the prune query used by deleteExpired so one compiled statement is reused between
     * calls.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public RoomDataCacheDao(RoomDatabase __db) {
        this.__db = __db;
        // Built once here and reused for every insertCaches call, like the other adapters.
        this.__insertionAdapterOfDataCache = new androidx.room.EntityInsertionAdapter<DataCache>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL so the database can pick the key,
                // while a nonzero id is inserted as given; OR ABORT makes a duplicate key or other
                // constraint failure throw, and insertCaches then rolls back the whole batch.
                return "INSERT OR ABORT INTO `data_cache` (`id`,`appKey`,`processName`,`msgid`,`createdTs`,`updatedTs`,`priority`,`uri`,`dataLength`,`packType`,`eventIds`,`data`,`sender`,`state`,`cacheType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DataCache value) {
                final long id = value.getId();
                stmt.bindLong(1, id);
                final long appKey = value.getAppKey();
                stmt.bindLong(2, appKey);
                // Nullable text and blob fields bind NULL explicitly, because Android's bindString
                // and bindBlob reject a null value.
                if (value.getProcessName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProcessName());
                }
                final long msgid = value.getMsgid();
                stmt.bindLong(4, msgid);
                final long createdTs = value.getCreatedTs();
                stmt.bindLong(5, createdTs);
                final long updatedTs = value.getUpdatedTs();
                stmt.bindLong(6, updatedTs);
                final long priority = value.getPriority();
                stmt.bindLong(7, priority);
                final long uri = value.getUri();
                stmt.bindLong(8, uri);
                final long dataLength = value.getDataLength();
                stmt.bindLong(9, dataLength);
                if (value.getPackType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPackType());
                }
                if (value.getEventIds() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEventIds());
                }
                if (value.getData() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindBlob(12, value.getData());
                }
                if (value.getSender() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSender());
                }
                // state and cacheType are stored as numbers; the queries below treat state 1 as
                // reported.
                final long state = value.getState();
                stmt.bindLong(14, state);
                final long cacheType = value.getCacheType();
                stmt.bindLong(15, cacheType);
            }
        };
        this.__deletionAdapterOfDataCache = new androidx.room.EntityDeletionOrUpdateAdapter<DataCache>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so only the entity's id must be set.
                return "DELETE FROM `data_cache` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DataCache value) {
                final long id = value.getId();
                stmt.bindLong(1, id);
            }
        };
        this.__updateAdapterOfDataCache = new androidx.room.EntityDeletionOrUpdateAdapter<DataCache>(__db) {
            @Override
            public String createQuery() {
                // All fifteen columns are rewritten from the entity; OR ABORT makes a constraint
                // violation throw, which rolls back updateCache's transaction.
                return "UPDATE OR ABORT `data_cache` SET `id` = ?,`appKey` = ?,`processName` = ?,`msgid` = ?,`createdTs` = ?,`updatedTs` = ?,`priority` = ?,`uri` = ?,`dataLength` = ?,`packType` = ?,`eventIds` = ?,`data` = ?,`sender` = ?,`state` = ?,`cacheType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DataCache value) {
                final long id = value.getId();
                stmt.bindLong(1, id);
                final long appKey = value.getAppKey();
                stmt.bindLong(2, appKey);
                if (value.getProcessName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProcessName());
                }
                final long msgid = value.getMsgid();
                stmt.bindLong(4, msgid);
                final long createdTs = value.getCreatedTs();
                stmt.bindLong(5, createdTs);
                final long updatedTs = value.getUpdatedTs();
                stmt.bindLong(6, updatedTs);
                final long priority = value.getPriority();
                stmt.bindLong(7, priority);
                final long uri = value.getUri();
                stmt.bindLong(8, uri);
                final long dataLength = value.getDataLength();
                stmt.bindLong(9, dataLength);
                if (value.getPackType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPackType());
                }
                if (value.getEventIds() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEventIds());
                }
                if (value.getData() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindBlob(12, value.getData());
                }
                if (value.getSender() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSender());
                }
                final long state = value.getState();
                stmt.bindLong(14, state);
                final long cacheType = value.getCacheType();
                stmt.bindLong(15, cacheType);
                // The WHERE id repeats the value bound to parameter 1, so an update never changes
                // a row's id, and an id with no row matches nothing.
                final long whereId = value.getId();
                stmt.bindLong(16, whereId);
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // AND binds tighter than OR, so a row is deleted when its priority is at most the
                // bound limit and either it is older than maxCacheDuration or it falls outside the
                // top maxCount rows of that band, ranked by priority then creation time, both
                // descending. Example: limit 2, now 10000, duration 5000, maxCount 3: a priority 1
                // row created at 4000 is 6000 old and is deleted; with only five fresh rows at
                // priority 2 or lower, the two ranked last are deleted. Priority 3 rows always
                // stay.
                final String _query = "DELETE FROM data_cache WHERE priority <= ? AND (? - createdTs) > ? \n        OR priority <=? AND id NOT IN (SELECT id FROM data_cache WHERE priority<=? ORDER BY priority DESC, createdTs DESC LIMIT ?)";
                return _query;
            }
        };
    }

    @Override
    public void insertCaches(DataCache... caches) {
        // Throws if the call comes from within a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities go in one transaction: if any insert aborts, endTransaction runs
            // without the success mark and none are kept; an empty array inserts nothing.
            this.__insertionAdapterOfDataCache.insert(caches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteCache(DataCache cache) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        int _total = 0;
        try {
            // handle returns the rows affected, so an id with no matching row gives 0.
            _total +=  __deletionAdapterOfDataCache.handle(cache);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int countAll() {
        final String _sql = "SELECT count(1) FROM data_cache";
        // Acquire takes a pooled query with no arguments; it must be released after the cursor
        // closes, which the inner finally does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                // count(1) always yields one row, so the 0 fallback covers only an unexpectedly
                // empty cursor.
                if(_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DataCache> queryPendingCaches(int appKey, String packName, int minPriority,
            int limit) {
        // Selects rows not yet reported (state not 1) at or above minPriority, highest priority
        // first and, within a priority, least recently updated first. Example: rows with priority
        // and updatedTs of (3, 200), (5, 100) and (5, 300), minPriority 4 and limit 1 return the
        // (5, 100) row.
        final String _sql = "SELECT * FROM data_cache WHERE appKey=? AND processName=? AND state!=1 AND priority >= ? ORDER BY priority DESC,updatedTs LIMIT ?";
        // The 4 is the number of ? placeholders in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, appKey);
        _argIndex = 2;
        // The second argument is matched against processName; a null binds NULL, and since
        // processName = NULL is never true in SQL the result is then empty.
        if (packName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packName);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, minPriority);
        _argIndex = 4;
        // In SQLite a negative limit means no limit, while 0 returns an empty list.
        _statement.bindLong(_argIndex, limit);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are located by name, so the column order of SELECT * doesn't matter; a
                // missing column throws IllegalArgumentException.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfAppKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
                final int _cursorIndexOfProcessName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
                final int _cursorIndexOfMsgid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
                final int _cursorIndexOfCreatedTs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTs");
                final int _cursorIndexOfUpdatedTs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
                final int _cursorIndexOfPriority = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                final int _cursorIndexOfUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                final int _cursorIndexOfDataLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataLength");
                final int _cursorIndexOfPackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packType");
                final int _cursorIndexOfEventIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventIds");
                final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                final int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                final int _cursorIndexOfCacheType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cacheType");
                // Sized to the row count so the list needn't grow.
                final List<DataCache> _result = new ArrayList<DataCache>(_cursor.getCount());
                // Starting before the first row, moveToNext visits each row once and returns false
                // at once on an empty result.
                while(_cursor.moveToNext()) {
                    final DataCache _item;
                    final int _tmpId;
                    // id is read as an int, as are appKey, priority, uri, state and cacheType;
                    // msgid, the timestamps and dataLength are read as longs.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpAppKey;
                    _tmpAppKey = _cursor.getInt(_cursorIndexOfAppKey);
                    final String _tmpProcessName;
                    _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
                    final long _tmpMsgid;
                    _tmpMsgid = _cursor.getLong(_cursorIndexOfMsgid);
                    final long _tmpCreatedTs;
                    _tmpCreatedTs = _cursor.getLong(_cursorIndexOfCreatedTs);
                    final long _tmpUpdatedTs;
                    _tmpUpdatedTs = _cursor.getLong(_cursorIndexOfUpdatedTs);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    final int _tmpUri;
                    _tmpUri = _cursor.getInt(_cursorIndexOfUri);
                    final long _tmpDataLength;
                    _tmpDataLength = _cursor.getLong(_cursorIndexOfDataLength);
                    final String _tmpPackType;
                    _tmpPackType = _cursor.getString(_cursorIndexOfPackType);
                    final String _tmpEventIds;
                    _tmpEventIds = _cursor.getString(_cursorIndexOfEventIds);
                    final byte[] _tmpData;
                    _tmpData = _cursor.getBlob(_cursorIndexOfData);
                    final String _tmpSender;
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                    final int _tmpState;
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                    final int _tmpCacheType;
                    _tmpCacheType = _cursor.getInt(_cursorIndexOfCacheType);
                    // Constructor arguments follow the table's column order; swapping two of the
                    // same type would compile and mix the fields.
                    _item = new DataCache(_tmpId,_tmpAppKey,_tmpProcessName,_tmpMsgid,_tmpCreatedTs,_tmpUpdatedTs,_tmpPriority,_tmpUri,_tmpDataLength,_tmpPackType,_tmpEventIds,_tmpData,_tmpSender,_tmpState,_tmpCacheType);
                    _result.add(_item);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the pooled query released even when mapping throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DataCache> queryReportedCaches() {
        // Returns every reported row with no ORDER BY, so the list order is whatever SQLite
        // produces.
        final String _sql = "SELECT * FROM data_cache WHERE state = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
                // Index lookup and row mapping match queryPendingCaches, since both select every
                // column.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfAppKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
                final int _cursorIndexOfProcessName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
                final int _cursorIndexOfMsgid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
                final int _cursorIndexOfCreatedTs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTs");
                final int _cursorIndexOfUpdatedTs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
                final int _cursorIndexOfPriority = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                final int _cursorIndexOfUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                final int _cursorIndexOfDataLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataLength");
                final int _cursorIndexOfPackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packType");
                final int _cursorIndexOfEventIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventIds");
                final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                final int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                final int _cursorIndexOfCacheType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cacheType");
                final List<DataCache> _result = new ArrayList<DataCache>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final DataCache _item;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpAppKey;
                    _tmpAppKey = _cursor.getInt(_cursorIndexOfAppKey);
                    final String _tmpProcessName;
                    _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
                    final long _tmpMsgid;
                    _tmpMsgid = _cursor.getLong(_cursorIndexOfMsgid);
                    final long _tmpCreatedTs;
                    _tmpCreatedTs = _cursor.getLong(_cursorIndexOfCreatedTs);
                    final long _tmpUpdatedTs;
                    _tmpUpdatedTs = _cursor.getLong(_cursorIndexOfUpdatedTs);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    final int _tmpUri;
                    _tmpUri = _cursor.getInt(_cursorIndexOfUri);
                    final long _tmpDataLength;
                    _tmpDataLength = _cursor.getLong(_cursorIndexOfDataLength);
                    final String _tmpPackType;
                    _tmpPackType = _cursor.getString(_cursorIndexOfPackType);
                    final String _tmpEventIds;
                    _tmpEventIds = _cursor.getString(_cursorIndexOfEventIds);
                    final byte[] _tmpData;
                    _tmpData = _cursor.getBlob(_cursorIndexOfData);
                    final String _tmpSender;
                    _tmpSender = _cursor.getString(_cursorIndexOfSender);
                    final int _tmpState;
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                    final int _tmpCacheType;
                    _tmpCacheType = _cursor.getInt(_cursorIndexOfCacheType);
                    _item = new DataCache(_tmpId,_tmpAppKey,_tmpProcessName,_tmpMsgid,_tmpCreatedTs,_tmpUpdatedTs,_tmpPriority,_tmpUri,_tmpDataLength,_tmpPackType,_tmpEventIds,_tmpData,_tmpSender,_tmpState,_tmpCacheType);
                    _result.add(_item);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int countReported() {
        // Same pattern as countAll restricted to state 1; the result is 0 when nothing has been
        // reported.
        final String _sql = "SELECT count(1) FROM data_cache WHERE state = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                if(_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateCache(DataCache cache) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so updating a row that doesn't
            // exist is silent.
            this.__updateAdapterOfDataCache.handle(cache);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteExpired(int maxPriority, long now, long maxCacheDuration, int maxCount) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and handed back in the finally below;
        // parameters 1, 4 and 5 all take maxPriority because the query uses that bound three
        // times.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxPriority);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, maxCacheDuration);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, maxPriority);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, maxPriority);
        _argIndex = 6;
        // A maxCount of 0 empties the subquery, so every row in the band is deleted; a negative
        // one, which SQLite treats as no limit, leaves only the age rule.
        _stmt.bindLong(_argIndex, maxCount);
        this.__db.beginTransaction();
        try {
            // Returns the number of rows deleted by both rules together, each row counted once.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // 归还共享语句
            if (_stmt != null) {
                this.__preparedStmtOfClear.release(_stmt);
            }
        }
    }
}
