/*
 * Content provider over a per-user "chats" table. Each data call reads the uid from the uri,
 * rejects 0, opens that user's database from DatabaseFactory and marks the uid as current in
 * ChatManager. It then dispatches on the UriMatcher code. getBaseUriBuilder and getContentUri
 * build the chats/<uid> base uri that the static block registers as code 1. bulkInsert performs
 * bulk insert, bulk update or bulk delete depending on the code, and delete can drop both the
 * chats and messages tables. uid and database errors are logged under "imsdk-db" and return -1 or
 * null.
 */
package com.draravik.sdk.message.database.content;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppVersion2;
import app.log.Log2;
import app.message.ipc.MessageIpcUtils;
import im.sdk.db.DatabaseFactory;
import im.sdk.db.SQLiteDatabaseWrapper;
import app.message.sync.DatabaseUtils2;
import app.chat.cache.ChatManager;

public class ChatProvider extends ContentProvider {
    /**
     * Filled lazily by getAuthority from the package name and reused once it is non-empty.
     */
    public static String authority;
    /**
     * Maps uris to codes 1 to 6, which every method below switches on.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * For a package "com.example.app" this returns "com.example.app.content.provider.chat".
     */
    public static String getAuthority() {
        if (TextUtils.isEmpty(authority)) {
            authority = AppVersion2.getPackageName() + ".content.provider.chat";
        }
        return authority;
    }

    static {
        // The authority is still null during class initialisation, so it is computed here from the
        // package name. "#" matches one numeric segment: code 1 is chats/<uid>, codes 2 to 5 add
        // an action segment, and code 6 adds chat_id/<id>.
        uriMatcher.addURI(getAuthority(), "chats/#", 1);
        uriMatcher.addURI(getAuthority(), "chats/#/bulk_update", 2);
        uriMatcher.addURI(getAuthority(), "chats/#/bulk_delete", 3);
        uriMatcher.addURI(getAuthority(), "chats/#/delete_all", 4);
        uriMatcher.addURI(getAuthority(), "chats/#/all_chats", 5);
        uriMatcher.addURI(getAuthority(), "chats/#/chat_id/#", 6);
    }

    /**
     * Returns null for uid 0. The uid is written unsigned, so -1 becomes "4294967295"; the int
     * cast on the reading side turns it back into -1.
     */
    public static Uri.Builder getBaseUriBuilder(int uid) {
        if (uid == 0) {
            Log2.e("imsdk-db", "ChatProvider#getBaseUriBuilder, error, uid is 0.");
            return null;
        }
        String provider = getAuthority();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("content").authority(provider);
        builder.appendPath("chats");
        builder.appendPath(String.valueOf(uid & 0xffffffffL));
        return builder;
    }

    /**
     * Returns the built base uri, which matches code 1.
     */
    public static Uri getContentUri(int uid) {
        if (uid == 0) {
            Log2.e("imsdk-db", "ChatProvider#getContentUri, error, uid is 0.");
            return null;
        }
        Uri.Builder builder = getBaseUriBuilder(uid);
        if (builder != null) {
            return builder.build();
        }
        return null;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] allValues) {
        String logMsg = "ChatProvider#bulkInsert chats table, uri:{" + uri + "}";
        long uidValue = MessageIpcUtils.getIdFromUri(uri, "uid");
        if (uidValue == 0L) {
            Log2.e("imsdk-db", "ChatProvider#bulkInsert chats table error, uid is 0.");
            return -1;
        }
        // The cast restores negative uids that getBaseUriBuilder wrote in unsigned form.
        int uid = (int) uidValue;
        SQLiteDatabaseWrapper db = DatabaseFactory.getDatabase(uid);
        if (db == null) {
            Log2.e("imsdk-db", "ChatProvider#bulkInsert data into chats table error, db is null.");
            return -1;
        }
        // Marks this uid as current before any table access; every data method repeats this step.
        ChatManager.getInstance().setCurrentUid(uid);
        int ret = 0;
        switch (uriMatcher.match(uri)) {
            // Code 1 inserts every value. The flag key "__sql_insert_or_replace__" chooses replace
            // over insert and is removed so it is not written as a column, and "_id" is removed so
            // the row id comes from the database. Only rows whose id is above 0 are counted: three
            // values with one failed insert give 2.
            case 1:
                int affectNum = 0;
                if (allValues != null && allValues.length > 0) {
                    db.beginTransaction();
                    for (ContentValues val : allValues) {
                        boolean insertOrReplace = false;
                        if (val.containsKey("__sql_insert_or_replace__")) {
                            insertOrReplace = val.getAsBoolean("__sql_insert_or_replace__");
                            val.remove("__sql_insert_or_replace__");
                        }
                        if (val.containsKey("_id")) {
                            val.remove("_id");
                        }
                        long rowId = -1;
                        if (insertOrReplace) {
                            rowId = db.replace("chats", null, val);
                        } else {
                            rowId = db.insert("chats", null, val, null);
                        }
                        if (rowId > 0) {
                            affectNum++;
                        }

                    }
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    ret = affectNum;
                } else {
                    Log2.e("imsdk-db", "ChatProvider#insertChats, allValues is empty.");
                }
                break;
            // Code 2 updates by each value's chatId. Values without a chatId, or with a chatId of
            // 0, are logged and skipped. The result counts values that changed at least one row,
            // not the number of rows changed.
            case 2:
                int total = 0;
                if (allValues != null && allValues.length > 0) {
                    db.beginTransaction();
                    try {
                    for (ContentValues val : allValues) {
                        if (!val.containsKey("chatId")) {
                            Log2.e("imsdk-db", "ChatProvider#updateChats, have not chatId, value[" + val + "]");
                        } else {
                            if (val.containsKey("_id")) {
                                val.remove("_id");
                            }
                            long chatId = val.getAsLong("chatId");
                            if (chatId != 0) {
                                int updateNum = db.update("chats", val, "chatId=" + chatId, null);
                                if (updateNum > 0) {
                                    total++;
                                }
                            } else {
                                Log2.e("imsdk-db", "ChatProvider#updateChats, chatId is 0.");
                            }
                        }
                    }
                    db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } else {
                    Log2.e("imsdk-db", "ChatProvider#updateChats, allValues is empty.");
                }
                ret = total;
                break;
            // Code 3 deletes each chat row by chatId and that chat's rows in messages (column
            // chat_id) in one transaction. Only deleted chat rows count towards the result, and
            // unlike code 2 a chatId of 0 is not rejected.
            case 3:
                int affectCount = 0;
                if (allValues != null && allValues.length > 0) {
                    db.beginTransaction();
                    try {
                    for (ContentValues val : allValues) {
                        if (!val.containsKey("chatId")) {
                            Log2.e("imsdk-db", "ChatProvider#deleteChats error, val[" + val + "]");
                        } else {
                            long chatId = val.getAsLong("chatId");
                            String whereClause = "chatId=" + chatId;
                            affectCount += db.delete("chats", whereClause, null);
                            String castWhere = "chat_id=" + chatId;
                            db.delete("messages", castWhere, null);
                        }
                    }
                    db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } else {
                    Log2.e("imsdk-db", "ChatProvider#deleteChats error, values is empty.");
                }
                ret = affectCount;
                break;
            // Codes 4 to 6 and unmatched uris are logged and return 0.
            default:
                Log2.e("imsdk-db", "ChatProvider#bulkInsert data into chats table with unknown uri:" + uri);
                break;
        }
        return ret;
    }


    /**
     * Only code 1 has a type: the item type when a nonzero chat_id is read from the uri, otherwise
     * the directory type.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1: {
                long chatId = MessageIpcUtils.getIdFromUri(uri, "chat_id");
                return chatId != 0 ? "vnd.android.cursor.item/vnd.bigo.chat" : "vnd.android.cursor.dir/vnd.bigo.chat";
            }
            default:
                return null;
        }
    }

    /**
     * Only code 1 inserts. Success returns the uri with the new row id appended, so .../chats/123
     * with row 7 gives .../chats/123/7. A failed insert returns null, while an unmatched uri
     * returns the given uri unchanged.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        String logMsg = "ChatProvider#insert chats table values[" + values + "], uri:{" + uri + "}";
        long uidValue = MessageIpcUtils.getIdFromUri(uri, "uid");
        if (uidValue == 0L) {
            Log2.e("imsdk-db", "ChatProvider#insert chats table error, uid is 0.");
            return null;
        }
        int uid = (int) uidValue;
        SQLiteDatabaseWrapper db = DatabaseFactory.getDatabase(uid);
        if (db == null) {
            Log2.e("imsdk-db", "ChatProvider#insert data into chats table error, db is null.");
            return null;
        }
        ChatManager.getInstance().setCurrentUid(uid);
        switch (uriMatcher.match(uri)) {
            case 1:
                long rowId = db.insert("chats", null, values, null);
                if (rowId > 0) {
                    return ContentUris.withAppendedId(uri, rowId);
                }
                return null;
            default:
                Log2.e("imsdk-db", "ChatProvider#insert data into chats table with unknown uri:" + uri);
                return uri;
        }
    }

    @Override
    public boolean onCreate() {
        Log2.d("imsdk-db", "ChatProvider#onCreate.");
        ChatManager.init(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        String logMsg = "ChatProvider#query chats table, uri:{" + uri + "}";
        long uidValue = MessageIpcUtils.getIdFromUri(uri, "uid");
        if (uidValue == 0L) {
            Log2.e("imsdk-db", "ChatProvider#query chats table error, uid is 0.");
            return null;
        }
        int uid = (int) uidValue;
        SQLiteDatabaseWrapper db = DatabaseFactory.getDatabase(uid);
        if (db == null) {
            Log2.e("imsdk-db", "ChatProvider#query chats table error, db is null.");
            return null;
        }
        ChatManager.getInstance().setCurrentUid(uid);
        long chatId = 0;
        String where = null;
        // With a nonzero chat id the where is "chatId = <id>", ANDed with a non-empty selection;
        // with chat id 0 the selection is used as is. For example, id 42 and "unread > 0" give
        // "chatId = 42 AND unread > 0".
        switch (uriMatcher.match(uri)) {
            case 1:
                chatId = MessageIpcUtils.getIdFromUri(uri, "chat_id");
                where = chatId != 0 ? TextUtils.isEmpty(selection) ?
                        "chatId = " + chatId : "chatId = " + chatId + " AND " + selection : selection;
                return db.query("chats", projection, where,
                        selectionArgs, null, null, sortOrder);
            // Code 5 ignores projection, selection, arguments and sort order and runs the fixed
            // chat list query from DatabaseUtils2.
            case 5:
                return db.rawQuery(DatabaseUtils2.chatListQuery, null);
            case 6:
                chatId = MessageIpcUtils.getIdFromUri(uri, "chat_id");
                where = chatId != 0 ? TextUtils.isEmpty(selection) ?
                        "chatId = " + chatId : "chatId = " + chatId + " AND " + selection : selection;
                return db.query("chats", projection, where,
                        selectionArgs, null, null, sortOrder);
            default:
                Log2.e("imsdk-db", "ChatProvider#query chats table with unknown uri:" + uri);
                return null;
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        String logMsg = "ChatProvider#update chats table values[" + values + "], uri:{" + uri + "}";
        long uidValue = MessageIpcUtils.getIdFromUri(uri, "uid");
        if (uidValue == 0L) {
            Log2.e("imsdk-db", "ChatProvider#delete chats table error, uid is 0.");
            return -1;
        }
        int uid = (int) uidValue;
        SQLiteDatabaseWrapper db = DatabaseFactory.getDatabase(uid);
        if (db == null) {
            Log2.e("imsdk-db", "ChatProvider#update data in chats table error, db is null.");
            return -1;
        }
        ChatManager.getInstance().setCurrentUid(uid);
        int ret = 0;
        long chatId = 0;
        String where = null;
        // Codes 1 and 6 build the where clause as query does, except that the selection is tested
        // for null rather than for empty. Other codes update nothing and return 0.
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
            case 6:
                chatId = MessageIpcUtils.getIdFromUri(uri, "chat_id");
                where = chatId != 0 ? (selection != null ?
                        "chatId = " + chatId + " AND " + selection :
                        "chatId = " + chatId) : selection;
                ret = db.update("chats", values, where, selectionArgs);
                break;
            default:
                Log2.e("imsdk-db", "ChatProvider#update data in chat tables with unknown uri:" + uri);
                break;
        }
        return ret;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        String logMsg = "ChatProvider#delete chat, uri:{" + uri + "}";
        long uidValue = MessageIpcUtils.getIdFromUri(uri, "uid");
        if (uidValue == 0L) {
            Log2.e("imsdk-db", "ChatProvider#delete chats table error, uid is 0.");
            return -1;
        }
        int uid = (int) uidValue;
        SQLiteDatabaseWrapper db = DatabaseFactory.getDatabase(uid);
        if (db == null) {
            Log2.e("imsdk-db", "ChatProvider#delete data from chat tables error, db is null.");
            return -1;
        }
        ChatManager.getInstance().setCurrentUid(uid);
        long chatId = 0;
        String where = null;
        int count = 0;
        switch (uriMatcher.match(uri)) {
            // Code 4 drops both tables and calls the two MessageIpcUtils cleanup steps inside one
            // transaction; count is still 0 here, so the result is 0.
            case 4:
                // drop both tables and recreate them
                db.beginTransaction();
                db.execSQL("DROP TABLE IF EXISTS messages");
                db.execSQL("DROP TABLE IF EXISTS chats");
                MessageIpcUtils.clearEntries(db);
                MessageIpcUtils.deleteOneEntry(db);
                db.setTransactionSuccessful();
                db.endTransaction();
                return count;
            case 1:
            case 6:
                // With chat id 0 the caller's selection alone decides which rows are deleted; the
                // result is the number of deleted chat rows.
                chatId = MessageIpcUtils.getIdFromUri(uri, "chat_id");
                where = chatId != 0 ? (selection != null ?
                        "chatId = " + chatId + " AND " + selection :
                        "chatId = " + chatId) : selection;
                count = db.delete("chats", where, selectionArgs);
                return count;
            // Codes 2, 3 and 5 and unmatched uris delete nothing and return 0.
            default:
                Log2.e("imsdk-db", "ChatProvider#delete data from chat tables with unknown uri:" + uri);
                break;
        }
        return 0;
    }
}
