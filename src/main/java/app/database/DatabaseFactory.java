/*
 * Lazily creates one shared DatabaseHelper and hands out its writable SQLiteDatabase. init must
 * run before getDatabase, which otherwise throws IllegalStateException; both are synchronized on
 * the class, so the helper is built at most once. When opening fails, getDatabase logs and reports
 * the exception, adding a file diagnosis on API levels above 26, and returns null. When a writable
 * database opens, it checks the shared corruption flag so a pending recovery can be reported.
 */
package app.database;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.Nullable;

import com.yy.huanju.content.report.DatabaseExReport;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import app.core.AppState;
import app.emotion.util.ChatUtil;
import app.logging.Logger;
import app.stats.events.SetFlagFalseTask;
import app.util.CommonUtils;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class DatabaseFactory {
    public static DatabaseHelper helper;
    private static final String TAG = "dbFactory";

    /**
     * Later calls are ignored, so the first context wins; it must be an Application, or the
     * helper's CorruptionHandler constructor throws IllegalArgumentException.
     */
    public static synchronized void init(Context context) {
        if(helper == null){
            helper = new DatabaseHelper(context);
        }
    }

    @Nullable
    public static synchronized SQLiteDatabase getDatabase(){
        if (helper == null) {
            throw new IllegalStateException("YYCallDatabaseFactory is not inited.");
        }
        SQLiteDatabase database = null;
        try {
            database =  helper.getWritableDatabase();
        } catch (Exception e) {
            // Stays empty on API 26 and below, so those reports carry no file diagnosis.
            String diagnosticResult = "";
            if (Build.VERSION.SDK_INT > 26) {
                diagnosticResult = checkDatabase();
            }

            Logger.error("huanju-database" + TAG, "getDatabase -> diagnosticResult:" + diagnosticResult + ", stackTrace" + ChatUtil.getStackTraceText(e));
            DatabaseExReport.GET_DATABASE_ERROR.new ExceptionReport(e, null, diagnosticResult).report();

            // database is still null here, so a failed open returns null instead of throwing, and
            // callers must check for it.
            return database;
        }
        // A read-only open does not count as ready, so the corruption flag stays set until a
        // writable open succeeds.
        if (database != null && !database.isReadOnly()) {
            onDatabaseReady();
        }
        return database;
    }

    /**
     * After a corruption (DatabaseHelper.CorruptionHandler set "is_db_corruption"), the first
     * writable open reports the recovery and clears the flag, once.
     */
    private static void onDatabaseReady() {
        if (CommonUtils.getBoolPref("userinfo", 0, "is_db_corruption", false)) {
            AppExecutors executors = AppExecutors.k();
            executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, SetFlagFalseTask.INSTANCE), null, null);
        }
    }

    /**
     * Describes the database file for the open-failure report: whether it and its folder exist,
     * their POSIX permissions (java.nio.file, API 26+), the file size and the free space left.
     */
    @TargetApi(26)
    private static String checkDatabase() {
        File db = AppState.getContext().getDatabasePath("huanju.db");
        File dir = db.getParentFile();
        StringBuilder sb = new StringBuilder("db exists=").append(db.exists())
                .append(", size=").append(db.length())
                .append(", perms=").append(permissions(db));
        if (dir != null) {
            sb.append(", dir exists=").append(dir.exists())
                    .append(", dir perms=").append(permissions(dir))
                    .append(", usable=").append(dir.getUsableSpace());
        }
        return sb.toString();
    }

    @TargetApi(26)
    private static String permissions(File file) {
        try {
            return PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath()));
        } catch (Exception e) {
            // A failed lookup yields the exception's simple class name, so one unreadable entry
            // does not lose the rest of the diagnosis.
            return e.getClass().getSimpleName();
        }
    }

}
