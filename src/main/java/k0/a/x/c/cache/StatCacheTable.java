/*
 * Holds the stat_cache schema and the shared state for writing to it. Rows to insert or delete are
 * queued, and two self-rescheduling runnables each drain their queue into one transaction, posting
 * themselves again one second later until a run finds its queue empty. A one-permit semaphore
 * keeps the insert and delete batches from writing at the same time. loadCacheData first flushes
 * pending deletes on the calling thread, then reads rows with a caller-supplied query into a
 * priority queue. It can also add queued inserts that are not yet written.
 */
package k0.a.x.c.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;

import log.util.LogDispatcher;
import app.message.ipc.TaskScheduler;

import sg.bigo.sdk.blivestat.database.StatCacheDao;

public class StatCacheTable {
    static final String TABLE_NAME = "stat_cache";

    static final String COLUMN_KEY = "value_key";

    private static final String COLUMN_LENGTH = "value_length";

    private static final String COLUMN_VALUE = "value";

    static final String COLUMN_CREATETIME = "create_time";

    private static final String COLUMN_PRIORITY = "priority";

    private static final String COLUMN_DATATYPE = "data_type";

    /**
     * Column list appended after "CREATE TABLE IF NOT EXISTS stat_cache". value_key is the primary
     * key, so SQLiteDatabase.insert of a key that already exists returns -1 instead of throwing,
     * and the rest of the batch still goes in.
     */
    public static String createTableSql =
        " (" +
            COLUMN_KEY + " VARCHAR(32) PRIMARY KEY NOT NULL, " +
            COLUMN_LENGTH + " INTEGER DEFAULT 0, " +
            COLUMN_VALUE + " BLOB, " +
            COLUMN_PRIORITY + " INTEGER DEFAULT 0, " +
            COLUMN_CREATETIME + " BIGINT(64), " +
            COLUMN_DATATYPE + " INTEGER DEFAULT 0 " +
            " )";

    /**
     * Used by onUpgrade for databases older than version 4; existing rows take the default 0.
     */
    public static final String addDataTypeColumnSql = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_DATATYPE + " INTEGER DEFAULT 0;";

    /**
     * Rows waiting for insertRunnable; loadCacheData may also copy them into its result without
     * removing them.
     */
    public static ConcurrentLinkedQueue<StatCacheDao> pendingInsertQueue = new ConcurrentLinkedQueue<>();

    /**
     * Handle for the next scheduled insertRunnable run, or null once a run has found the queue
     * empty and stopped rescheduling.
     */
    public static TaskScheduler.ListenerConfig insertTask = null;

    public static Runnable insertRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty queue ends the cycle, and clearing insertTask records that no run is
            // pending.
            if (pendingInsertQueue.isEmpty()) {
                insertTask = null;
                return;
            }
            if (TextUtils.isEmpty(TABLE_NAME)) {
                LogDispatcher.error("BLiveStatisSDK", "insert data from ".concat(String.valueOf(TABLE_NAME)) + " error ");
                return;
            }
            // This throws IllegalArgumentException if initStatDb has not run. Because that happens
            // before the queue is drained, queued rows stay queued, but no further run is posted.
            SQLiteDatabase statDatabase = StatDbManager.getStatDatabase();
            // Queued rows are moved into the batch one at a time, so a row added meanwhile is either
            // taken now or left for the next run.
            ConcurrentLinkedQueue<StatCacheDao> batch = new ConcurrentLinkedQueue<>();
            StatCacheDao polled;
            while ((polled = pendingInsertQueue.poll()) != null) {
                batch.add(polled);
            }
            SystemClock.elapsedRealtime();
            try {
                // The permit is taken before the transaction begins and released in finally, so
                // only one of the insert and delete batches holds the database at a time.
                dbSemaphore.acquire();
                statDatabase.beginTransaction();
                Iterator<StatCacheDao> it = batch.iterator();
                while (it.hasNext()) {
                    StatCacheDao next = it.next();
                    // A null value throws here and is caught below. setTransactionSuccessful is
                    // then skipped, so endTransaction rolls back the whole batch, and the drained
                    // rows are not put back on the queue.
                    int length = next.getValue().length;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("value_key", next.getKey());
                    contentValues.put("value_length", Integer.valueOf(length));
                    contentValues.put("value", next.getValue());
                    contentValues.put("priority", Integer.valueOf(next.getPriority()));
                    contentValues.put("create_time", Long.valueOf(next.getCreateTime()));
                    contentValues.put("data_type", Integer.valueOf(next.getDataType()));
                    statDatabase.insert(TABLE_NAME, null, contentValues);
                }
                // Reached only after every insert call has returned. Any exception skips this
                // line, so endTransaction rolls back instead of committing.
                statDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                LogDispatcher.error("BLiveStatisSDK", "insert error:" + e.getMessage());
                } finally {
                statDatabase.endTransaction();
                dbSemaphore.release();
            }
            // Reposts itself one second later even after a failed batch; the next run stops only
            // if the queue is then empty.
            insertTask = TaskScheduler.postDelayed(insertRunnable, 1000L);
            batch.size();
            SystemClock.elapsedRealtime();
        }
    };

    public static Semaphore dbSemaphore = new Semaphore(1);

    /**
     * Rows whose keys deleteRunnable removes from the table; only getKey is read from them.
     */
    public static ConcurrentLinkedQueue<StatCacheDao> pendingDeleteQueue = new ConcurrentLinkedQueue<>();

    public static TaskScheduler.ListenerConfig deleteTask = null;

    public static Runnable deleteRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingDeleteQueue.isEmpty()) {
                deleteTask = null;
                return;
            }
            // Rows are moved into a local batch one at a time, so keys queued while the
            // transaction runs wait for the next run.
            ConcurrentLinkedQueue<StatCacheDao> batch = new ConcurrentLinkedQueue<>();
            StatCacheDao polled;
            while ((polled = pendingDeleteQueue.poll()) != null) {
                batch.add(polled);
            }
            SQLiteDatabase statDatabase = StatDbManager.getStatDatabase();
            SystemClock.elapsedRealtime();
            try {
                dbSemaphore.acquire();
                statDatabase.beginTransaction();
                Iterator<StatCacheDao> it = batch.iterator();
                while (it.hasNext()) {
                    // The key is bound as a parameter. A key with no matching row deletes nothing
                    // and does not fail the batch.
                    statDatabase.delete(TABLE_NAME, "value_key = ?", new String[]{it.next().getKey()});
                }
                statDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                LogDispatcher.error("BLiveStatisSDK", "deleteAllCache error:" + e.getMessage());
                } finally {
                statDatabase.endTransaction();
                dbSemaphore.release();
            }
            deleteTask = TaskScheduler.postDelayed(deleteRunnable, 1000L);
            batch.size();
            SystemClock.elapsedRealtime();
        }
    };

    /**
     * Fourteen days in milliseconds: 14 × 24 × 3600 × 1000 = 1,209,600,000.
     * StatDbManager.deleteExpiredData removes rows older than this.
     */
    public static volatile long expireMillis = 1209600000;

    /**
     * Row cap used by deleteExpiredData, which trims to the newest this many rows once the count
     * reaches it.
     */
    public static volatile long maxCacheSize = 100000;

    /**
     * Pending deletes are flushed first so that deleted keys are not read back. The scheduled
     * delete run is cancelled and run() is called on this thread, which posts a fresh deleteTask
     * because the queue was not empty. Results are ordered by StatCacheDao's natural ordering,
     * since the queue is built with no comparator.
     */
    public static PriorityBlockingQueue<StatCacheDao> loadCacheData(String sql, boolean includePending) {
        PriorityBlockingQueue<StatCacheDao> priorityBlockingQueue = new PriorityBlockingQueue<>(8);
        if (!pendingDeleteQueue.isEmpty()) {
            TaskScheduler.cancel(deleteTask);
            deleteTask = null;
            deleteRunnable.run();
        }
        SQLiteOpenHelper helper = StatDbManager.statDbHelper;
        if (helper != null) {
            Cursor rawQuery = helper.getReadableDatabase().rawQuery(sql, null);
            while (rawQuery.moveToNext()) {
                try {
                    StatCacheDao statCacheDao = new StatCacheDao();
                    // getColumnIndexOrThrow throws if the caller's query did not select this
                    // column. The catch then skips the row, so a query that lacks any of the five
                    // columns yields an empty queue.
                    int keyIndex = rawQuery.getColumnIndexOrThrow("value_key");
                    int createTimeIndex = rawQuery.getColumnIndexOrThrow("create_time");
                    int priorityIndex = rawQuery.getColumnIndexOrThrow("priority");
                    int valueIndex = rawQuery.getColumnIndexOrThrow("value");
                    int dataTypeIndex = rawQuery.getColumnIndexOrThrow("data_type");
                    statCacheDao.setKey(rawQuery.getString(keyIndex));
                    statCacheDao.setCreateTime(rawQuery.getLong(createTimeIndex));
                    statCacheDao.setPriority(rawQuery.getInt(priorityIndex));
                    statCacheDao.setValue(rawQuery.getBlob(valueIndex));
                    statCacheDao.setDataType(rawQuery.getInt(dataTypeIndex));
                    priorityBlockingQueue.add(statCacheDao);
                } catch (Exception e) {
                    LogDispatcher.error("BLiveStatisSDK", "getStatCacheData error:" + e.getMessage());
                }
            }
            rawQuery.close();
            // Queued inserts are added as they are, with no check against rows already read from
            // the table, and they stay in pendingInsertQueue.
            if (includePending && !pendingInsertQueue.isEmpty()) {
                priorityBlockingQueue.addAll(pendingInsertQueue);
            }
            priorityBlockingQueue.size();
            return priorityBlockingQueue;
        }
        // Reached only when initStatDb has not yet set the helper.
        throw new IllegalArgumentException("statDb has not been init !!!! should call initStatDb first");
    }

    /**
     * Counts rows with priority 99 or above. It returns 0 if there is no cursor or reading it
     * fails, but an exception thrown by rawQuery itself reaches the caller.
     */
    public static int countHighPriority(SQLiteDatabase database) {
        if (TextUtils.isEmpty(TABLE_NAME)) {
            return 0;
        }
        String sql = "SELECT count(1) as sizeCount FROM " + TABLE_NAME + " WHERE priority >= " + 99;
        int count = 0;
        Cursor rawQuery = database.rawQuery(sql, null);
        if (rawQuery == null) {
            return 0;
        }
        try {
            // count(1) yields exactly one row, so the loop reads a single value.
            while (rawQuery.moveToNext()) {
                count = rawQuery.getInt(rawQuery.getColumnIndex("sizeCount"));
            }
        } catch (Exception e) {
            LogDispatcher.error("BLiveStatisSDK", "get db size error:" + e.getMessage() + ",table:" + TABLE_NAME);
        } finally {
            rawQuery.close();
        }
        return count;
    }

    /**
     * Counts all rows, with the same error handling as countHighPriority: read errors give 0, and
     * rawQuery exceptions propagate.
     */
    public static int countRows(SQLiteDatabase database) {
        if (TextUtils.isEmpty(TABLE_NAME)) {
            return 0;
        }
        String sql = "SELECT count(*) as sizeCount FROM " + TABLE_NAME;
        int count = 0;
        Cursor rawQuery = database.rawQuery(sql, null);
        if (rawQuery == null) {
            return 0;
        }
        try {
            while (rawQuery.moveToNext()) {
                count = rawQuery.getInt(rawQuery.getColumnIndex("sizeCount"));
            }
        } catch (Exception e) {
            LogDispatcher.error("BLiveStatisSDK", "get db size error:" + e.getMessage() + ",table:" + TABLE_NAME);
        } finally {
            rawQuery.close();
        }
        return count;
    }
}
