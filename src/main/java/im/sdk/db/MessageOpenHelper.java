/*
 * Opens the per-uid message database at schema version 2 and owns the single SQLiteDatabaseWrapper
 * that callers share. getWritableDatabaseWrapper creates that wrapper lazily under the helper's
 * monitor. closeCurrentDatabase marks the wrapper closing and, if operations still hold
 * references, waits on a latch that releaseReference counts down when the count reaches zero; only
 * then does it drop the wrapper and close the helper. onCreate and onUpgrade run on temporary
 * wrappers around the database being opened, not on the shared one.
 */
package im.sdk.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

public class MessageOpenHelper extends SQLiteOpenHelper {
    public Context appContext;
    /**
     * Volatile so the unlocked null check in getWritableDatabaseWrapper sees a fully published
     * wrapper.
     */
    public volatile SQLiteDatabaseWrapper wrapper;
    public final int uid;

    public MessageOpenHelper(Context context, int uid, DatabaseErrorHandler errorHandler) {
        // Version 2: opening a file stored at version 1 triggers onUpgrade, and a new file
        // triggers onCreate.
        super(context, getDatabaseName(uid), null, 2, errorHandler);
        this.appContext = context.getApplicationContext();
        this.uid = uid;
        getDatabaseName(uid);
    }

    public static String getDatabaseName(int uid) {
        StringBuilder stringBuilder = new StringBuilder("message_u");
        // The mask reads the uid as unsigned 32-bit. For example, uid 5 gives message_u5.db, and
        // uid -1 becomes 4294967295, giving message_u4294967295.db.
        return stringBuilder.append(4294967295L & (long) uid).append(".db").toString();
    }

    public void closeCurrentDatabase(boolean needForceClose) {
        if (this.wrapper != null) {
            SQLiteDatabaseWrapper w = this.wrapper;
            boolean success = true;
            // An already closed wrapper skips the waiting and goes straight to releasing the
            // helper.
            if (!w.closed) {
                closing:
                {
                    // The same lock guards acquireReference and releaseReference, so no reference
                    // can be taken or dropped between the busy check and the latch setup.
                    synchronized (w.lock) {
                        if (w.closed) {
                            break closing;
                        }

                        // Force marks the wrapper closed at once, without waiting for busy
                        // callers.
                        if (needForceClose) {
                            w.database = null;
                            w.closed = true;
                            Log2.logInfo("imsdk-db", "SQLiteDatabaseWrapper#close force close.");
                            break closing;
                        }

                        // From here on, acquireReference refuses new references except on a thread
                        // that is inside a transaction, so an open transaction can still finish
                        // its statements.
                        w.closing = true;
                        // Busy is false only when referenceCount is 0, so nothing is running and
                        // the wrapper can be closed immediately.
                        if (!w.busy) {
                            w.database = null;
                            w.closed = true;
                            break closing;
                        }

                        // Both are set before the lock is left. When releaseReference brings the
                        // count to zero, it finds this listener, marks the wrapper closed and
                        // counts the latch down.
                        w.closeLatch = new CountDownLatch(1);
                        w.closeListener = new ReferenceReleaser(w);
                    }

                    // Wait until the last running operation releases its reference.
                    try {
                        long start = SystemClock.elapsedRealtime();
                        Log2.logInfo("imsdk-db", "SQLiteDatabaseWrapper#close wait");
                        // Blocks with no timeout until the last reference is released; an interrupt
                        // does not end the wait and is restored afterwards.
                        boolean interrupted = false;
                        while (true) {
                            try {
                                w.closeLatch.await();
                                break;
                            } catch (InterruptedException ie) {
                                interrupted = true;
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        Log2.logInfo("imsdk-db",
                                "SQLiteDatabaseWrapper#close wait time cost = "
                                + (SystemClock.elapsedRealtime() - start));
                    } catch (Exception e) {
                        Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#close error", e);
                        // A failed wait leaves the wrapper and helper open and falls through to the
                        // error log.
                        success = false;
                    }
                }
            }

            if (success) {
                // Holding the helper's monitor, as getWritableDatabaseWrapper does, keeps a new
                // wrapper from being built while the old one is dropped and the helper closed.
                synchronized (this) {
                    this.wrapper = null;
                    this.close();
                }
                getDatabaseName(this.uid);
                return;
            }
        }

        // This is reached when no wrapper was open or when the wait threw.
        StringBuilder stringBuilder = new StringBuilder("MessageSQLiteOpenHelper#closeCurrentDatabase database ");
        stringBuilder.append(getDatabaseName(this.uid));
        stringBuilder.append(" close error.");
        Log2.logError("imsdk-db", stringBuilder.toString());
    }

    /**
     * Double-checked creation. getWritableDatabase may create or upgrade the file, running
     * onCreate or onUpgrade, and may throw; DatabaseFactory catches that.
     */
    public SQLiteDatabaseWrapper getWritableDatabaseWrapper() {
        if (this.wrapper == null) {
            synchronized (this) {
                if (this.wrapper == null) {
                    SQLiteDatabase database = this.getWritableDatabase();

                    if (database != null) {
                        this.wrapper = new SQLiteDatabaseWrapper(this.uid, database);
                    } else {
                        Log2.logError("imsdk-db", "MessageSQLiteOpenHelper#getWritableDatabaseWrapper error, getWritableDatabase return null.");
                    }
                }
            }
        }

        return this.wrapper;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // A temporary wrapper around the database being created; it is never stored in
        // this.wrapper.
        SQLiteDatabaseWrapper wrapper = new SQLiteDatabaseWrapper(this.uid, db);
        MessageIpcUtils.clearEntries(wrapper);
        MessageIpcUtils.deleteOneEntry(wrapper);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        StringBuilder stringBuilder = new StringBuilder("MessageSQLiteOpenHelper#onUpgrade:");
        stringBuilder.append(oldVersion);
        stringBuilder.append(" -> ");
        stringBuilder.append(newVersion);
        Log2.logInfo("imsdk-db", stringBuilder.toString());
        long now = SystemClock.uptimeMillis();
        SQLiteDatabaseWrapper wrapper = new SQLiteDatabaseWrapper(this.uid, db);
        // Any upgrade from version 1 or below adds the chat_id index. IF NOT EXISTS makes a repeat
        // run harmless.
        if (oldVersion <= 1) {
            wrapper.execSQL("CREATE INDEX IF NOT EXISTS chat_id_index ON messages (chat_id)");
        }

        stringBuilder = new StringBuilder("MessageSQLiteOpenHelper#onUpgrade done, time:");
        // The elapsed uptime in milliseconds spent on the upgrade steps.
        stringBuilder.append(SystemClock.uptimeMillis() - now);
        Log2.logInfo("imsdk-db", stringBuilder.toString());
    }
}
