/*
 * Keeps one open database per process, bound to a single uid, and hands out its writable wrapper.
 * getDatabase closes a helper that belongs to another uid, builds a new MessageOpenHelper on
 * demand, and runs the first-open reset steps once for each new helper. Both methods are
 * synchronized on the class, so a switch of uid and a close cannot interleave. Failures are logged
 * and passed to DbErrorHandler with a code parsed from the exception message, and the caller
 * receives null.
 */
package im.sdk.db;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.WorkerThread;

import app.message.ipc.MessageIpcUtils;
import app.chat.cache.ChatManager;
import imsdk.db.error.DbErrorHandler;
import app.log.Log2;

public class DatabaseFactory {
    /**
     * The helper for the current uid; it is null before the first getDatabase call and after
     * closeDatabase.
     */
    public static MessageOpenHelper helper;
    /**
     * Because a handler is supplied, the framework's default corruption handling, which deletes
     * the database files, is replaced by a single log line.
     */
    public static DatabaseErrorHandler errorHandler = new DatabaseErrorHandler() {
        @Override
        public void onCorruption(SQLiteDatabase dbObj) {
            Log2.logError("imsdk-db", "DatabaseFactory#onCorruption corruption detected");
        }
    };

    @WorkerThread
    public static synchronized SQLiteDatabaseWrapper getDatabase(int uid) {
        SQLiteDatabaseWrapper wrapper = null;
        // A uid of 0 is rejected before any helper is touched, and the method returns null.
        if (uid == 0) {
            Log2.logError("imsdk-db", "DatabaseFactory#getDatabase failed: uid is 0");
            return null;
        } else {
            // A helper for a different uid is closed without force, which can block inside
            // closeCurrentDatabase until that wrapper's running operations release their
            // references.
            if (helper != null && helper.uid != uid) {
                closeDatabase(false);
            }

            if (helper == null) {
                try {
                    helper = new MessageOpenHelper(ChatManager.getContext(), uid, errorHandler);
                } catch (Exception e) {
                    Log2.logException("imsdk-db", "MessageSQLiteOpenHelper create error", e);
                    String errMsg = e.getMessage();
                    DbErrorHandler.handleDbError(uid, DbErrorHandler.parseErrorCode(errMsg), errMsg, e);
                }

                // This runs only when this call created the helper. The wrapper it opens is cached
                // in the helper, so the later call below returns the same instance after the reset
                // steps have run on it.
                try {
                    DbErrorHandler.reportStoredErrors(uid);
                    SQLiteDatabaseWrapper firstWrapper = helper.getWritableDatabaseWrapper();
                    if (firstWrapper == null) {
                        Log2.logError("imsdk-db", "DatabaseFactory#onFirstCreateDbOpenHelper error:db is null");
                    } else {
                        MessageIpcUtils.clearEntries(firstWrapper);
                        MessageIpcUtils.deleteOneEntry(firstWrapper);
                        MessageIpcUtils.resetMessageStatus(firstWrapper);
                    }
                } catch (Exception e) {
                    Log2.logException("imsdk-db", "#onFirstCreateDbOpenHelper error, ", e);
                    String errMsg = e.getMessage();
                    DbErrorHandler.handleDbError(uid, DbErrorHandler.parseErrorCode(errMsg), errMsg, e);
                }
            }

            try {
                // A local copy guards against a helper that is still null because its construction
                // failed.
                MessageOpenHelper currentHelper = helper;
                if (currentHelper != null) {
                    wrapper = currentHelper.getWritableDatabaseWrapper();
                }
            } catch (Exception e) {
                Log2.logException("imsdk-db", "#getDatabase error", e);
                String errMsg = e.getMessage();
                DbErrorHandler.handleDbError(uid, DbErrorHandler.parseErrorCode(errMsg), errMsg, e);
                // The assignment did not complete, so wrapper is still null here.
                return wrapper;
            }

            return wrapper;
        }
    }

    /**
     * With force false, the close waits for busy operations to finish. The field is cleared so
     * that the next getDatabase call builds a fresh helper.
     */
    public static synchronized void closeDatabase(boolean force) {
        if (helper != null) {
            helper.closeCurrentDatabase(force);
            helper = null;
        }
    }
}
