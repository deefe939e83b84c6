package app.upload.task;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.logging.Logger;
import sg.bigo.framework.service.tmpuploadfile.manage.UploadItem;

/**
 * Keeps the upload records that wait for a retry in the table upload_record_v2 of the upload
 * SDK's own database, one row an UploadItem; callers hold the manager's lock around each use.
 */
public class UploadDbManager {
    private static final String TAG = "uploadfile";
    static final String DB_NAME = "upload_file_sdk.db";
    static final String TABLE = "upload_record_v2";

    private final OpenHelper helper;

    public UploadDbManager(Context context) {
        helper = new OpenHelper(context);
    }

    /** The writable database, or null when it cannot be opened. */
    public SQLiteDatabase getDatabase() {
        try {
            return helper.getWritableDatabase();
        } catch (Exception e) {
            Logger.exception(TAG, "open upload record db fail", e);
            return null;
        }
    }

    /** Stores one record; returns its task id, or -1 when nothing was written. */
    public long insertRecord(UploadItem item) {
        SQLiteDatabase database = getDatabase();
        if (database == null || item == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("channel", item.getChannel());
        values.put("source_path", item.getSourceFilePath());
        values.put("trigger_time", item.getUploadTriggerTime());
        values.put("rest_retry_time", item.getRestRetryTime());
        try {
            return database.insert(TABLE, null, values);
        } catch (Exception e) {
            Logger.exception(TAG, "insertRecord: ", e);
            return -1;
        }
    }

    /** Deletes the rows holding this item (same channel, path, trigger time and retry count). */
    public int removeRecord(UploadItem item) {
        SQLiteDatabase database = getDatabase();
        if (database == null || item == null || item.getSourceFilePath() == null) {
            return 0;
        }
        try {
            return database.delete(TABLE, "channel = ? AND source_path = ? AND trigger_time = ? AND rest_retry_time = ?",
                    new String[]{String.valueOf(item.getChannel()), item.getSourceFilePath(),
                            String.valueOf(item.getUploadTriggerTime()), String.valueOf(item.getRestRetryTime())});
        } catch (Exception e) {
            Logger.exception(TAG, "removeRecord: ", e);
            return 0;
        }
    }

    /** Every stored record, oldest first; an empty list when the table cannot be read. */
    public ArrayList<UploadTaskRecord> queryRecords() {
        ArrayList<UploadTaskRecord> records = new ArrayList<>();
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return records;
        }
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE, new String[]{"task_id", "channel", "source_path", "trigger_time", "rest_retry_time"},
                    null, null, null, null, "task_id ASC");
            while (cursor.moveToNext()) {
                UploadItem item = UploadItem.createUploadItem(cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.getLong(3), cursor.getInt(4));
                records.add(new UploadTaskRecord(cursor.getInt(0), item));
            }
        } catch (Exception e) {
            Logger.exception(TAG, "queryRecords: ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    static final class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + "("
                    + "task_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "channel INTEGER,"
                    + "source_path TEXT,"
                    + "trigger_time INTEGER,"
                    + "rest_retry_time INTEGER"
                    + ");");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only version 1 exists, so there is nothing to migrate yet.
        }
    }
}
