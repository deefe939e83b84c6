/*
 * Checks whether a table has a named column by running a query that returns no rows and looking
 * the name up in the cursor's column list. Any failure is logged and reported as absent, and a
 * non-null cursor is closed on every path.
 */
package k0.a.x.c.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import log.util.LogDispatcher;

public final class ColumnChecker {


    public static final boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so
            // getColumnIndex works without reading any data.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (cursor != null && cursor.getColumnIndex(columnName) != -1) {
                exists = true;
            }
        } catch (Throwable t) {
            try {
                LogDispatcher.error("BLiveStatisSDK", "checkColumnExist error" + t.getMessage());
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        // The catch block may already have closed the cursor, so it is closed here only if it is
        // still open.
        if (cursor == null) {
            return exists;
        }
        if (cursor.isClosed()) {
            return exists;
        }
        cursor.close();
        return exists;
    }
}
