/*
 * Opens the stat cache SQLite database at schema version 6, creating the stat_cache table on first
 * use and migrating older copies. A database older than version 4 gets the data_type column added.
 * A version-4 table that still has an immediately column is dropped and recreated. If any
 * migration step throws, the table is also dropped and recreated, which loses its cached rows.
 * Errors are logged rather than rethrown.
 */
package k0.a.x.c.cache;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import log.util.LogDispatcher;

public class StatCacheOpenHelper extends SQLiteOpenHelper {

    /**
     * Must be set before the constructor runs, because the constructor passes it to the
     * superclass; StatDbManager.initStatDb sets it.
     */
    public static String dbName;

    public StatCacheOpenHelper(Context context, DatabaseErrorHandler databaseErrorHandler) {
        super(context, dbName, null, 6, databaseErrorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String createSql = "CREATE TABLE IF NOT EXISTS stat_cache" + StatCacheTable.createTableSql;
        try {
            database.getPath();
            database.getVersion();
            database.execSQL(createSql);
        } catch (Exception e) {
            LogDispatcher.error("BLiveStatisSDK", "create statCacheTable error:" + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            if (oldVersion < 4) {
                database.execSQL(StatCacheTable.addDataTypeColumnSql);
            }
            // ColumnChecker reports false on any query error, so in that case this branch is
            // skipped rather than failing.
            if (oldVersion == 4 && ColumnChecker.columnExists(database, StatCacheTable.TABLE_NAME, "immediately")) {
                LogDispatcher.warn("BLiveStatisSDK", "onUpgrade Database old version 4 and contains immediately, recreate db");
                database.execSQL("DROP TABLE IF EXISTS stat_cache");
                database.execSQL("CREATE TABLE IF NOT EXISTS stat_cache" + StatCacheTable.createTableSql);
            }
        } catch (Exception e) {
            LogDispatcher.error("BLiveStatisSDK", "onUpgrade error:" + e.getMessage());
            // Falls back to an empty table with the current schema, so later reads and writes find
            // the expected columns.
            try {
                database.execSQL("DROP TABLE IF EXISTS stat_cache");
                database.execSQL("CREATE TABLE IF NOT EXISTS stat_cache" + StatCacheTable.createTableSql);
            } catch (Throwable t) {
                LogDispatcher.error("BLiveStatisSDK", "onUpgrade recreate error: " + t.getMessage());
            }
        }
    }
}
