package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.Nullable;

import com.yy.huanju.content.report.DatabaseExReport;

import app.AppUtils;
import app.emotion.util.ChatUtil;
import app.logging.Logger;

public class DatabaseFactory {
    public static DatabaseHelper helper;
    private static final String TAG = "dbFactory";

    /**
     * Only the first call builds the helper; later calls, even with another context, keep it.
     */
    public static synchronized void init(Context context) {
        if(helper == null){
            helper = new DatabaseHelper(context);
        }
    }

    @Nullable
    public static synchronized SQLiteDatabase getDatabase(){
        if (helper == null) {
            // Callers must call init first, or this throws instead of returning null.
            throw new IllegalStateException("YYCallDatabaseFactory is not inited.");
        }
        SQLiteDatabase database = null;
        try {
            database =  helper.getWritableDatabase();
        } catch (Exception e) {
            String diagnosticResult = "";
            // The diagnostic check runs only above API 26; on older devices the report carries an
            // empty string.
            if (Build.VERSION.SDK_INT > 26) {
                diagnosticResult = ChatUtil.checkDatabase();
            }

            Logger.error("huanju-database" + TAG, "getDatabase -> diagnosticResult:" + diagnosticResult + ", stackTrace" + ChatUtil.getStackTraceText(e));
            DatabaseExReport.GET_DATABASE_ERROR.new ExceptionReport(e, null, diagnosticResult).report();

            // When opening fails, this returns null after logging and reporting, and
            // onDatabaseReady is not called.
            return database;
        }
        // onDatabaseReady runs only for a writable database, and it runs on every successful call.
        if (database != null && !database.isReadOnly()) {
            AppUtils.onDatabaseReady();
        }
        return database;
    }

}
