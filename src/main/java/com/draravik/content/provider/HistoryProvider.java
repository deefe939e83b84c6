/*
 * Serves chat history from the messages and chat_timeline tables. Message URIs and call-record
 * URIs both read and write the same messages table, each with a table form and a numeric-id form
 * that restricts to that _id. Timelines are readable only through query, and headcallrecords is a
 * query-only raw SQL view of the latest type-1 row for each uid. Each write that changes rows
 * notifies both the request URI and timelinesUri, and table-backed queries leave their cursors
 * watching timelinesUri, so a history change reaches open cursors whichever URI it came through.
 */
package com.draravik.content.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import app.database.DatabaseFactory;
import app.util.CommonUtils;

public class HistoryProvider extends ContentProvider {
    // 最新消息记录列表
    public static final Uri timelinesUri =
            Uri.parse("content://dora.voice.changer.provider.history/timelines");
    private static final int TIMELINES = 1;

    // 消息记录列表
    public static final Uri messagesUri =
            Uri.parse("content://dora.voice.changer.provider.history/messages");
    private static final int MESSAGES = 6;
    private static final int MESSAGE_ID = 7;

    // 通话记录列表
    public static final Uri callRecordsUri;
    private static final int CALLRECORDS = 8;
    private static final int CALLRECORD_ID = 9;

    private static final int HEAD_CALL_RECORD_ID = 10;

    /**
     * Codes only need to be distinct; timelines and headcallrecords match only their exact paths,
     * and # accepts digits only.
     */
    public static final UriMatcher historyMatcher;

    static {
        Uri.parse("content://dora.voice.changer.provider.history/messages/");
        Uri.parse("content://dora.voice.changer.provider.history/messages/#");
        callRecordsUri = Uri.parse("content://dora.voice.changer.provider.history/callrecords");
        Uri.parse("content://dora.voice.changer.provider.history/callrecords/");
        Uri.parse("content://dora.voice.changer.provider.history/headcallrecords");
        historyMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        historyMatcher.addURI("dora.voice.changer.provider.history", "timelines", TIMELINES);
        historyMatcher.addURI("dora.voice.changer.provider.history", "messages", MESSAGES);
        historyMatcher.addURI("dora.voice.changer.provider.history", "messages/#", MESSAGE_ID);
        historyMatcher.addURI("dora.voice.changer.provider.history", "callrecords", CALLRECORDS);
        historyMatcher.addURI("dora.voice.changer.provider.history", "callrecords/#", CALLRECORD_ID);
        historyMatcher.addURI("dora.voice.changer.provider.history", "headcallrecords", HEAD_CALL_RECORD_ID);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public int delete(Uri uri, String whereClause, String[] selectionArgs) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int count = 0;
        switch (historyMatcher.match(uri)) {
            case MESSAGES:
                // A null clause deletes every row of messages, call records included, since they
                // share the table.
                count = db.delete("messages", whereClause, selectionArgs);
                break;
            case MESSAGE_ID:
                // The id from messages/<id> is prepended, so messages/42 with a null clause
                // deletes where "_id = 42".
                String segment = uri.getPathSegments().get(1);
                if (whereClause != null) {
                    whereClause =
                            CommonUtils.concatThree(
                                    CommonUtils.newBuilderStr("_id = ").append(segment).toString(),
                                    " AND ",
                                    "(" + whereClause + ")");
                } else {
                    whereClause = CommonUtils.newBuilderStr("_id = ").append(segment).toString();
                }
                count = db.delete("messages", whereClause, selectionArgs);
                break;
            case CALLRECORDS:
                // Call records live in the messages table, so this deletes from the same rows as
                // the MESSAGES case; narrowing to call records is left to the caller's clause.
                count = db.delete("messages", whereClause, selectionArgs);
                break;
            case CALLRECORD_ID:
                // Same scoping as MESSAGE_ID, so callrecords/42 and messages/42 reach the same
                // row.
                String idName = uri.getPathSegments().get(1);
                if (whereClause != null) {
                    whereClause =
                            CommonUtils.concatThree(
                                    CommonUtils.newBuilderStr("_id = ").append(idName).toString(),
                                    " AND ",
                                    "(" + whereClause + ")");
                } else {
                    whereClause = CommonUtils.newBuilderStr("_id = ").append(idName).toString();
                }
                count = db.delete("messages", whereClause, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
                // Timelines are notified as well, since table-backed query cursors watch that URI.
                getContext().getContentResolver().notifyChange(timelinesUri, null);
            }
        }

        return count;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        switch (historyMatcher.match(uri)) {
            // headcallrecords has no type here, so getType returns null for it as for unknown
            // URIs.
            case TIMELINES:
                type = "vnd.android.cursor.dir/vnd.yy.timeline";
                break;
            case MESSAGES:
                type = "vnd.android.cursor.dir/vnd.yy.message";
                break;
            case MESSAGE_ID:
                type = "vnd.android.cursor.item/vnd.yy.message";
                break;
            case CALLRECORDS:
                type = "vnd.android.cursor.dir/vnd.yy.callrecord";
                break;
            case CALLRECORD_ID:
                type = "vnd.android.cursor.item/vnd.yy.callrecord";
                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        Uri insUri = null;
        long rowID;
        switch (historyMatcher.match(uri)) {
            case MESSAGES:
                // Values go to SQLite as given; insert failure shows up as -1 and is turned into
                // an exception.
                rowID = db.insert("messages", null, values);
                if (rowID > 0) {
                    insUri = ContentUris.withAppendedId(uri, rowID);
                } else {
                    throw new SQLException(CommonUtils.concatUri("Failed to insert row into ", uri));
                }
                break;
            case CALLRECORDS:
                // Same table as messages, so for row 17 the caller gets callrecords/17, which
                // names the same row as messages/17.
                rowID = db.insert("messages", null, values);
                if (rowID > 0) {
                    insUri = ContentUris.withAppendedId(uri, rowID);
                } else {
                    throw new SQLException(CommonUtils.concatUri("Failed to insert row into ", uri));
                }
                break;
            default:
                // Timelines, headcallrecords and id URIs cannot be inserted into and end here.
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        if (insUri != null) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
                getContext().getContentResolver().notifyChange(timelinesUri, null);
            }
        }
        return insUri;
    }

    @Override
    public boolean onCreate() {
        DatabaseFactory.init(getContext());
        return true;
    }

    @Override
    public Cursor query(
            Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();

        switch (historyMatcher.match(uri)) {
            case TIMELINES:
                // chat_timeline is only read; every write method rejects the timelines URI.
                sqlBuilder.setTables("chat_timeline");
                break;
            case MESSAGES:
                sqlBuilder.setTables("messages");
                break;
            case MESSAGE_ID:
                sqlBuilder.setTables("messages");
                // SQLiteQueryBuilder ANDs this with the caller's selection, so messages/42 can
                // never return a row other than 42.
                sqlBuilder.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            case CALLRECORDS:
                sqlBuilder.setTables("messages");
                break;
            case CALLRECORD_ID:
                sqlBuilder.setTables("messages");
                sqlBuilder.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            case HEAD_CALL_RECORD_ID:
                // For each row of type 1, the subquery finds the latest time among that uid's
                // type-1 rows, and the outer query keeps the row only if it has that time, newest
                // first; two rows of one uid sharing the latest time both appear.
                String query =
                        "select * from messages as t1 where type = "
                                + 1
                                + " and t1.time = (select max(time) from messages as t2 where type = "
                                + 1
                                + " and t2.uid = t1.uid) order by time desc";
                SQLiteDatabase db = DatabaseFactory.getDatabase();
                // Returns before the builder path, so projection, selection, args and sortOrder
                // are ignored and the cursor gets no notification URI.
                return db.rawQuery(query, null);
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        Cursor cursor =
                sqlBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
        if (getContext() != null) {
            if (!messagesUri.equals(uri)) {
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }
            // The cursor ends up watching timelinesUri, which every write in this provider also
            // notifies, so it reloads after any message or call-record change.
            cursor.setNotificationUri(getContext().getContentResolver(), timelinesUri);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String whereClause, String[] selectionArgs) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int count = 0;
        switch (historyMatcher.match(uri)) {
            case MESSAGES:
                // A null clause updates every row in messages, call records included.
                count = db.update("messages", values, whereClause, selectionArgs);
                break;
            case MESSAGE_ID:
                // Row-scoped like delete: messages/42 with clause "read=0" updates where "_id = 42
                // AND (read=0)".
                String segment = uri.getPathSegments().get(1);
                if (whereClause != null) {
                    whereClause =
                            CommonUtils.concatThree(
                                    CommonUtils.newBuilderStr("_id = ").append(segment).toString(),
                                    " AND ",
                                    "(" + whereClause + ")");
                } else {
                    whereClause = CommonUtils.newBuilderStr("_id = ").append(segment).toString();
                }
                count = db.update("messages", values, whereClause, selectionArgs);
                break;
            case CALLRECORDS:
                // As with delete, call records update the same messages rows, narrowed only by the
                // caller's clause.
                count = db.update("messages", values, whereClause, selectionArgs);
                break;
            case CALLRECORD_ID:
                // callrecords/<id> reaches the same row as messages/<id>, since both use the
                // table's _id.
                String idName = uri.getPathSegments().get(1);
                if (whereClause != null) {
                    whereClause =
                            CommonUtils.concatThree(
                                    CommonUtils.newBuilderStr("_id = ").append(idName).toString(),
                                    " AND ",
                                    "(" + whereClause + ")");
                } else {
                    whereClause = CommonUtils.newBuilderStr("_id = ").append(idName).toString();
                }
                count = db.update("messages", values, whereClause, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
                // Timelines are notified on every change so that cursors watching them reload.
                getContext().getContentResolver().notifyChange(timelinesUri, null);
            }
        }

        return count;
    }
}
