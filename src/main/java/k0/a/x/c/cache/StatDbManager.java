/*
 * Owns the single open helper for the stat cache and the maintenance queries run on it. initStatDb
 * must run first: it names the database file after the process and installs a corruption handler
 * that deletes the file and reinitialises. getStatDatabase and getDivideTime throw
 * IllegalArgumentException while statDbHelper is still null. deleteExpiredData trims the table
 * first by age and then by row count, and the remaining getters read sizes and a cut-off time.
 */
package k0.a.x.c.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.AppState;
import log.util.DebugLog;
import log.util.LogDispatcher;
import app.message.ipc.CommonInfoUtils;

public class StatDbManager {

    public static StatCacheOpenHelper statDbHelper = null;

    /**
     * Once set, later corruption callbacks return at once; nothing here resets it.
     */
    public static boolean corruptionReported = false;

    public static void deleteExpiredData() {
        long currentTimeMillis = System.currentTimeMillis();
        SQLiteDatabase statDatabase = getStatDatabase();
        // Deletes rows whose age, now minus create_time, exceeds expireMillis; with the default, a
        // row created 15 days ago is removed. A null create_time makes the comparison null, so
        // that row is kept.
        String expireSql = "DELETE FROM " + StatCacheTable.TABLE_NAME + " WHERE (" + currentTimeMillis + "-create_time) > " + StatCacheTable.expireMillis;
        try {
            statDatabase.execSQL(expireSql);
            DebugLog.debug("BLiveStatisSDK", "deleteExpireData");
        } catch (Exception e) {
            LogDispatcher.error("BLiveStatisSDK", "deleteExpireData error:" + e.getMessage() + ",table:" + StatCacheTable.TABLE_NAME);
        }
        SQLiteDatabase database = getStatDatabase();
        int countRows = StatCacheTable.countRows(database);
        // For example, with maxCacheSize 100000 and 100250 rows, the statement below removes the
        // 250 rows with the oldest create_time. At exactly 100000 rows it still runs but deletes
        // nothing.
        if (countRows >= StatCacheTable.maxCacheSize) {
            DebugLog.debug("BLiveStatisSDK", "will deleteExceedCacheData dataSize=" + countRows);
            // keep only the newest maxCacheSize rows
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM " + StatCacheTable.TABLE_NAME + " WHERE ");
            builder.append(StatCacheTable.COLUMN_KEY);
            builder.append(" NOT IN ( SELECT ");
            builder.append(StatCacheTable.COLUMN_KEY);
            builder.append(" FROM ");
            builder.append(StatCacheTable.TABLE_NAME);
            builder.append(" ORDER BY ");
            builder.append(StatCacheTable.COLUMN_CREATETIME);
            builder.append(" DESC  LIMIT ");
            String exceedSql = builder.append(StatCacheTable.maxCacheSize).append(" )").toString();
            try {
                database.execSQL(exceedSql);
                DebugLog.debug("BLiveStatisSDK", "deleteExceedCacheData finish");
            } catch (Exception e) {
                LogDispatcher.error("BLiveStatisSDK", "deleteExceedCacheData error:" + e.getMessage() + ",table:" + StatCacheTable.TABLE_NAME);
            }
        }
    }

    public static int getCacheSize() {
        try {
            // If getStatDatabase throws, for example before initStatDb, the exception is caught
            // and -1 is returned.
            return StatCacheTable.countRows(getStatDatabase());
        } catch (Exception e) {
            LogDispatcher.error("BLiveStatisSDK", "get All cache size error: " + e);
            return -1;
        }
    }

    public static int getHighPriorityCacheSize() {
        try {
            // Unlike getCacheSize, a failure here returns 0, so an error looks the same as having
            // no high-priority rows.
            return StatCacheTable.countHighPriority(getStatDatabase());
        } catch (Throwable t) {
            LogDispatcher.error("BLiveStatisSDK", "get All high priority cache size error: " + t);
            return 0;
        }
    }

    // create_time of the oldest row among the newest `limit` rows, or -1 if there are fewer rows
    public static long getDivideTime(int limit) {
        long divideTime = -1L;
        // A limit of zero or less is logged and yields -1 without querying.
        if (limit <= 0) {
            LogDispatcher.error("BLiveStatisSDK", "getDivideTime but limit=" + limit);
        } else {
            String sql = "  SELECT value_key ,create_time, priority, value FROM stat_cache ORDER BY create_time DESC  LIMIT " + limit;
            SQLiteOpenHelper helper = statDbHelper;
            if (helper == null) {
                throw new IllegalArgumentException("statDb has not been init !!!! should call initStatDb first");
            }
            Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null);
            try {
                // For example, limit 3 with rows created at 50, 40, 30 and 20 reads the last of
                // the three returned rows, giving 30. With only two rows the count is below the
                // limit, so -1 is returned.
                if (cursor.getCount() >= limit) {
                    cursor.moveToLast();
                    divideTime = cursor.getLong(cursor.getColumnIndexOrThrow("create_time"));
                }
            } catch (Exception e) {
                LogDispatcher.error("BLiveStatisSDK", "getDivideTime error:" + e.getMessage());
            } finally {
                cursor.close();
            }
        }
        return divideTime;
    }

    public static SQLiteDatabase getStatDatabase() {
        SQLiteOpenHelper helper = statDbHelper;
        if (helper != null) {
            // getWritableDatabase opens or creates the file on its first call, which is when
            // StatCacheOpenHelper's onCreate or onUpgrade runs.
            return helper.getWritableDatabase();
        }
        throw new IllegalArgumentException("statDb has not been init !!!! should call initStatDb first");
    }

    public static void initStatDb(final Context context, final String processName) {
        String suffix = CommonInfoUtils.getSuffix(processName, ":");
        // An empty process name gives bigo_stats.db; otherwise the suffix from CommonInfoUtils is
        // appended, so each process gets its own file. dbName has to be set before the helper is
        // constructed below.
        StatCacheOpenHelper.dbName = (CommonInfoUtils.isEmpty(processName) ? "bigo_stats" : "bigo_stats_" + suffix) + ".db";
       statDbHelper = new StatCacheOpenHelper(context, new DatabaseErrorHandler() {
            @Override
            public void onCorruption(SQLiteDatabase database) {
                // Corruption is handled at most once per process. The file is deleted through the
                // app context, if one is available, and a new helper is built with the same
                // arguments.
                if (corruptionReported) {
                    return;
                }
                LogDispatcher.error("BLiveStatisSDK", "statdb error happen:" + database.getPath());
                corruptionReported = true;
                String str = StatCacheOpenHelper.dbName;
                Context appContext = AppState.getContext();
                if (appContext != null) {
                    appContext.deleteDatabase(StatCacheOpenHelper.dbName);
                    LogDispatcher.error("BLiveStatisSDK", "drop statsdb:" + StatCacheOpenHelper.dbName);
                }
                // The new helper replaces statDbHelper, and the file is created again on the next
                // getStatDatabase call.
                StatDbManager.initStatDb(context, processName);
            }
        });
    }
}
