/*
 * Hands out a writable push message database for one uid at a time, sharing a single open helper
 * guarded by lock. context must be set before use, and a uid of 0 or a missing context yields
 * null.
 */
package app.push.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.log.Log2;

public class DatabaseFactory {
  public static final Object lock = new Object();
  public static Context context;
  public static MessageSQLiteOpenHelper instance;

  @WorkerThread @Nullable
  public static SQLiteDatabase getDatabase(int uid) {
    if (uid == 0) {
      Log2.error("bigo-push", "DatabaseFactory#getDatabase failed: uid is 0");
      return null;
    }
    if (context == null) {
      Log2.error("bigo-push", "DatabaseFactory#getDatabase failed: sContext is null.");
      return null;
    }
    synchronized (lock) {
      // Asking for another uid closes the current helper first.
      if (instance != null && instance.uid != uid) {
        instance.close();
        instance = null;
      }
      if (instance == null) {
        instance = new MessageSQLiteOpenHelper(context, uid);
      }
    }
    return instance.getWritableDatabase();
  }
}
