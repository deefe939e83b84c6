/*
 * Reference-counted access to one SQLiteDatabase for a uid. Each operation takes a reference under
 * lock, runs on the database, reports any exception, and gives the reference back; failures are
 * logged and sent to DbErrorHandler, and the method returns 0, null or false. A transaction holds
 * one reference from beginTransaction until endTransaction, tracked per thread. The closing,
 * closed, busy, latch and listener fields are shared with MessageOpenHelper.closeCurrentDatabase,
 * which uses them to wait for the last running operation before closing.
 */
package im.sdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

import app.message.provider.MessageProviderHolder;
import imsdk.db.error.DbErrorHandler;
import app.stat.model.StatData;
import app.log.Log2;

public class SQLiteDatabaseWrapper {
    /**
     * True while referenceCount is above zero; closeCurrentDatabase reads it to decide whether to
     * wait.
     */
    public boolean busy = false;
    /**
     * Set only by closeCurrentDatabase when it has to wait for busy callers.
     */
    public CloseListener closeListener;
    public CountDownLatch closeLatch;
    /**
     * Closing refuses new non-transaction references; closed refuses all of them.
     */
    public boolean closing = false;
    public boolean closed = false;
    public SQLiteDatabase database;
    public final int uid;
    /**
     * A zero-length array used only as the monitor for the counter and the state flags.
     */
    public final byte[] lock = new byte[0];
    /**
     * Per-thread, so only the thread that began a transaction may keep acquiring references while
     * a close is pending.
     */
    public ThreadLocal<Boolean> inTransactionFlag = new ThreadLocal<Boolean>() {
        @Override
        public Boolean initialValue() {
            return false;
        }
    };
    public ThreadLocal<Long> transactionStartTime = new ThreadLocal<Long>() {
        @Override
        public Long initialValue() {
            return 0L;
        }
    };
    /**
     * Guarded by lock; each successful acquireReference adds one and each releaseReference removes
     * one.
     */
    public int referenceCount = 0;

    public SQLiteDatabaseWrapper(int uid, @NonNull SQLiteDatabase database) {
        this.uid = uid;
        this.database = database;
    }

    /**
     * For example, if thread A is in a transaction when a close starts, A's insert still acquires
     * (count 1 to 2), while thread B's query is refused with false.
     */
    public final boolean acquireReference() {
        synchronized (this.lock) {
            if (this.closed) {
                Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#acquireReference failed, db is closed.");
                return false;
            }

            if (!this.inTransactionFlag.get() && this.closing) {
                Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#acquireReference failed, db is closed.");
                return false;
            }

            ++this.referenceCount;
            this.busy = true;
        }

        return true;
    }

    /**
     * Call this only after a successful acquireReference. For example, a count of 2 going to 1 has
     * no effect. A count reaching 0 clears busy and, if a close is waiting, marks the wrapper
     * closed and wakes closeCurrentDatabase through the latch.
     */
    public final void releaseReference() {
        synchronized (this.lock) {
            --this.referenceCount;
            if (this.referenceCount == 0) {
                this.busy = false;
                CloseListener listener = this.closeListener;
                if (listener != null) {
                    ReferenceReleaser releaser = (ReferenceReleaser) listener;
                    releaser.wrapper.closeListener = null;
                    releaser.wrapper.closed = true;
                    releaser.wrapper.closeLatch.countDown();
                }
            }

        }
    }

    /**
     * The reference taken here outlives the return and is given back only by endTransaction on the
     * same thread.
     */
    public boolean beginTransaction() {
        if (this.acquireReference()) {
            // Set before the database call, so statements inside the transaction pass the closing
            // check in acquireReference.
            this.inTransactionFlag.set(true);

            try {
                this.database.beginTransaction();
                this.transactionStartTime.set(SystemClock.elapsedRealtime());
                return true;
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#beginTransaction error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            return false;
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#beginTransaction error, acquireReference failed.");
            return false;
        }
    }

    /**
     * Takes no reference of its own and relies on the one held since beginTransaction.
     */
    public void setTransactionSuccessful() {
        SQLiteDatabase db = this.database;
        if (db == null) {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#setTransactionSuccessful error, db is null.");
        } else {
            try {
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#setTransactionSuccessful error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }
        }

    }

    public boolean endTransaction() {
        boolean success = true;

        try {
            this.database.endTransaction();
        } catch (Exception e) {
            success = false;
            Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#endTransaction error.", e);
            this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
        }

        SystemClock.elapsedRealtime();
        this.transactionStartTime.get().longValue();
        // The reference is released only if this thread began a transaction, so an endTransaction
        // without a matching begin does not lower the count.
        if (this.inTransactionFlag.get()) {
            this.releaseReference();
            this.inTransactionFlag.set(false);
        }

        return success;
    }

    public void execSQL(String sql) {
        // The release comes after the catch, so a failed statement still gives back its reference.
        if (this.acquireReference()) {
            SystemClock.elapsedRealtime();

            try {
                this.database.execSQL(sql);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#execSQL error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#execSQL error, acquireReference failed");
        }
    }

    /**
     * Returns 0 both when the reference is refused and when the insert throws.
     */
    public long insert(String table, String nullColumnHack, ContentValues values, ErrorReport errorReport) {
        boolean acquired = this.acquireReference();
        long ret = 0L;
        if (acquired) {
            SystemClock.elapsedRealtime();

            try {
                ret = this.database.insert(table, nullColumnHack, values);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#insert error.", e);
                this.reportError(e, errorReport);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#insert error, acquireReference failed");
        }

        return ret;
    }

    /**
     * The error code is parsed from the exception message. When a report is passed, it must be a
     * MessageProviderHolder, because the cast throws otherwise; its stat data then receives the
     * same code and message.
     */
    public final void reportError(Exception e, ErrorReport errorReport) {
        String msg = e.getMessage();
        int errorCode = DbErrorHandler.parseErrorCode(msg);
        DbErrorHandler.handleDbError(this.uid, errorCode, msg, e);
        if (errorReport != null) {
            StatData source = ((MessageProviderHolder) errorReport).mStatData;
            source.errorCode = errorCode;
            source.errorMsg = msg;
        }

    }

    /**
     * The cursor is returned after the reference is released, so reading it is not counted against
     * a pending close.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        boolean acquired = this.acquireReference();
        Cursor cursor = null;
        if (acquired) {
            SystemClock.elapsedRealtime();

            try {
                cursor = this.database.query(table, columns, selection, selectionArgs, (String) null, (String) null, orderBy);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#query error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#query error, acquireReference failed");
        }

        return cursor;
    }

    /**
     * As with query, the cursor is returned after the reference is released, and null is returned
     * on refusal or failure.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        boolean acquired = this.acquireReference();
        Cursor cursor = null;
        if (acquired) {
            SystemClock.elapsedRealtime();

            try {
                cursor = this.database.rawQuery(sql, selectionArgs);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#rawQuery error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#rawQuery error, acquireReference failed");
        }

        return cursor;
    }

    /**
     * Returns 0 when the reference is refused or the replace throws.
     */
    public long replace(String table, String nullColumnHack, ContentValues values) {
        boolean acquired = this.acquireReference();
        long ret = 0L;
        if (acquired) {
            SystemClock.elapsedRealtime();

            try {
                ret = this.database.replace(table, (String) null, values);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#replace error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#replace error, acquireReference failed");
        }

        return ret;
    }

    /**
     * Returns the number of rows changed, or 0 on refusal or failure.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        boolean acquired = this.acquireReference();
        int ret = 0;
        if (acquired) {
            SystemClock.elapsedRealtime();

            try {
                ret = this.database.update(table, values, whereClause, whereArgs);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#update error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#update error, acquireReference failed");
        }

        return ret;
    }

    /**
     * Returns the number of rows deleted, or 0 on refusal or failure.
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        boolean acquired = this.acquireReference();
        int ret = 0;
        if (acquired) {
            SystemClock.elapsedRealtime();

            try {
                ret = this.database.delete(table, whereClause, whereArgs);
            } catch (Exception e) {
                Log2.logException("imsdk-db", "SQLiteDatabaseWrapper#delete error.", e);
                this.reportError(e, (SQLiteDatabaseWrapper.ErrorReport) null);
            }

            SystemClock.elapsedRealtime();
            this.releaseReference();
        } else {
            Log2.logError("imsdk-db", "SQLiteDatabaseWrapper#delete error, acquireReference failed");
        }

        return ret;
    }

    /**
     * A marker with no methods; releaseReference casts the listener to ReferenceReleaser.
     */
    public interface CloseListener {
    }

    /**
     * A marker with no methods; reportError casts it to MessageProviderHolder.
     */
    public interface ErrorReport {
    }
}
