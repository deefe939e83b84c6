/*
 * Creates and names the per-uid SQLite database that holds push messages, at schema version 1.
 * Messages for different uids live in separate files.
 */
package app.push.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import app.log.Log2;

public class MessageSQLiteOpenHelper extends SQLiteOpenHelper {
  public final int uid;
  public Context context;

  public MessageSQLiteOpenHelper(Context context, int uid) {
    super(context, getDbName(uid), null, 1);
    this.context = context.getApplicationContext();
    this.uid = uid;
    getDbName(uid);
  }

  public static String getDbName(int uid) {
    // The uid is widened and masked to read as unsigned; for example, uid -1 gives
    // push_u4294967295.db.
    return "push_u" + (((long) uid) & 4294967295L) + ".db";
  }

  @Override
  public synchronized void close() {
    super.close();
    getDbName(this.uid);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The unique key on type, sub_type and seq matches the fields PushMessage.equals compares, so
    // the table holds at most one row per such triple.
    db.execSQL("CREATE TABLE push_messages(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " origin INTEGER DEFAULT -1,"
        + "type INTEGER NOT NULL,"
        + " sub_type INTEGER NOT NULL,"
        + " seq INTEGER NOT NULL,"
        + "content TEXT,"
        + "time INTEGER DEFAULT 0,"
        + "receive_time INTEGER DEFAULT 0,"
        + "ack_status INTEGER DEFAULT 0," + "UNIQUE" + "(" + "type" + "," + "sub_type" + "," + "seq"
        + ")" + ");");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // With only version 1, an upgrade changes no schema and just logs the version step and the
    // elapsed time.
    StringBuilder stringBuilder =
        new StringBuilder().append("MessageSQLiteOpenHelper#onUpgrade:").append(oldVersion);
    Log2.info("bigo-push",
        stringBuilder.append(" -> ").append(newVersion).toString());
    long startTime = SystemClock.uptimeMillis();
    Log2.info("bigo-push",
        new StringBuilder().append("MessageSQLiteOpenHelper#onUpgrade done, time:")
            .append(SystemClock.uptimeMillis() - startTime)
            .toString());
  }
}
