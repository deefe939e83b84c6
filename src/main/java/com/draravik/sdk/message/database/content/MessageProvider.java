package com.draravik.sdk.message.database.content;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.AppVersion2;
import app.log.Log2;
import app.logging.Logger;
import app.livestats.StatisManager;
import app.message.ipc.MessageIpcUtils;
import app.chat.cache.ChatManager;
import app.chat.cache.NotifyMessageTask;
import imsdk.core.message.impl.chat.PutChatCacheTask;
import app.chat.cache.PutReadMessagesTask;
import imsdk.core.message.impl.chat.RefreshChatsTask;
import imsdk.core.message.impl.chat.UpdateChatInfoTask;
import app.chat.cache.UpdateMessageStatusTask;
import app.chat.cache.UpdateSendSeqTask;
import im.sdk.db.DatabaseFactory;
import im.sdk.db.SQLiteDatabaseWrapper;
import app.stat.report2.StatHelper;
import app.stat.model.StatData;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;

import androidx.collection.LongSparseArray;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoReadMessage;
import sg.bigo.sdk.message.datatype.SimpleMessage;
import sg.bigo.sdk.message.service.ServiceCommonProvider;

public class MessageProvider extends ContentProvider {

    /**
     * Each code below is returned by URI_MATCHER for one pattern registered in the static block,
     * and every CRUD method switches on it. Codes must stay distinct, and a code that a method
     * does not handle sends it to its default branch, which logs and returns null or -1.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_TABLE = 1;
    /**
     * Only delete handles this code, and it drops the whole messages table rather than removing
     * rows.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_DELETE_ALL = 2;
    // Operations for service message.
    private static final int MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE = 3;
    // All last messages in database(only include newest one of each chat).
    private static final int MESSAGE_URI_MATCHER_CODE_ALL_FIRST = 4;

    // All messages of the specified msgId in database.
    private static final int MESSAGE_URI_MATCHER_CODE_MSG_ID_FIRST = 5;
    // All messages of the specified chatId in database.
    private static final int MESSAGE_URI_MATCHER_CODE_CHAT_ID_FIRST = 6;
    /**
     * Matched by messages/<uid>/msg_id/<msgId>/chat_id/<chatId>; query, delete and update turn
     * both ids into selection terms.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_CHAT_ID_MSG_ID_FIRST = 7;
    /**
     * Matched by messages/<uid>/service_ps/msg_id/<msgId>; of all the methods, only query handles
     * it, as a filtered read.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_SERVICE_MSG_ID_FIRST = 8;
    /**
     * Matched by service_ps/action/<action>: update and bulkInsert read the action number back
     * from the URI and branch on it, while query treats it as a plain filtered read.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_FIRST = 9;
    /**
     * Matched by service_ps/msg_id/<msgId>/action/<action>, the shape built by
     * getServerPsContentUriWithMsgIdAndAction; update uses both the action and the msgId.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_MSG_ID_FIRST = 10;
    /**
     * Matched by service_ps/service_timestamp/<ts>; only bulkInsert handles it, and it ignores the
     * passed values, rewriting the times of failed messages instead.
     */
    private static final int MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_TIMESTAMP_FIRST = 11;
    // Message recall
    private static final int MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE_RECALL = 12;
    // Tietie receipt
    private static final int MESSAGE_URI_MATCHER_CODE_TIETIE_RECEIPT_FIRST = 13;

    /**
     * A caller may put this key in a bulkInsert ContentValues to ask for replace instead of
     * insert. It is stripped before writing, so it never reaches the table as a column.
     */
    private static final String SQL_INSERT_OR_REPLACE = "__sql_insert_or_replace__";

    /**
     * Public so other code can classify URIs the same way. NO_MATCH (-1) is what match returns for
     * a URI that fits no registered pattern, and every switch here sends that to its default
     * branch.
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Cache filled lazily by getAuthority. It is public and writable, but the matcher keeps
     * whatever authority was in effect when the static block ran, so changing it later makes newly
     * built URIs stop matching.
     */
    public static String sAuthority;

    static {
        // Patterns are registered at class load with the authority computed then. In UriMatcher,
        // '#' matches only a run of digits, so the uid, ids, actions and timestamps in these paths
        // must be non-negative decimal numbers.
        URI_MATCHER.addURI(getAuthority(), "messages/#", MESSAGE_URI_MATCHER_CODE_TABLE);
        URI_MATCHER.addURI(getAuthority(), "messages/#/delete_all", MESSAGE_URI_MATCHER_CODE_DELETE_ALL);
        URI_MATCHER.addURI(getAuthority(), "messages/#/service_ps", MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE);
        URI_MATCHER.addURI(getAuthority(), "messages/#/last_messages", MESSAGE_URI_MATCHER_CODE_ALL_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/msg_id/#", MESSAGE_URI_MATCHER_CODE_MSG_ID_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/chat_id/#", MESSAGE_URI_MATCHER_CODE_CHAT_ID_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/msg_id/#/chat_id/#", MESSAGE_URI_MATCHER_CODE_CHAT_ID_MSG_ID_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/service_ps/msg_id/#", MESSAGE_URI_MATCHER_CODE_SERVICE_MSG_ID_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/service_ps/action/#", MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/service_ps/msg_id/#/action/#", MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_MSG_ID_FIRST);
        URI_MATCHER.addURI(getAuthority(), "messages/#/service_ps/service_timestamp/#", MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_TIMESTAMP_FIRST);
        // The recall URI carries five numbers after the uid: chat id, send time, sender uid, send
        // seq and op code. update reads each one back to build a fallback row when its update
        // matches nothing.
        URI_MATCHER.addURI(getAuthority(), "messages/#/recall/chat_id/#/send_time/#/from_uid/#/send_seq/#/op_code/#", MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE_RECALL);
        URI_MATCHER.addURI(getAuthority(), "messages/#/tietie_receipt", MESSAGE_URI_MATCHER_CODE_TIETIE_RECEIPT_FIRST);
    }

    /**
     * Builds messages/<uid>/last_messages, which query routes to queryLatestMessagesByChat;
     * returns null for uid 0.
     */
    public static Uri getLastMessagesUri(int uid) {
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#getAllLastMessageContentUri, error, uid is 0.");
            return null;
        }
        Uri.Builder builder = getBaseUriBuilder(uid);
        if (builder != null) {
            builder.appendPath("last_messages");
            return builder.build();
        }
        return null;
    }

    /**
     * Derives the authority from the app package name on first use and caches it; because of the
     * emptiness check, a null or empty sAuthority is recomputed on the next call.
     */
    public static String getAuthority() {
        if (TextUtils.isEmpty(sAuthority)) {
            sAuthority = AppVersion2.getPackageName() + ".content.provider.message";
        }
        return sAuthority;
    }

    public static Uri.Builder getBaseUriBuilder(int uid) {
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#getBaseUriBuilder, error, uid is 0.");
            return null;
        }
        String authority = getAuthority();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("content");
        builder.authority(authority);
        // The uid is masked with 0xffffffffL, which widens it without sign extension so the
        // segment never has a minus sign the matcher's '#' would reject; for example, uid -2
        // becomes 4294967294, and the provider's later (int) cast of the parsed long restores -2.
        builder.appendPath("messages");
        // uid is treated as unsigned.
        builder.appendPath(String.valueOf(uid & 0xffffffffL));
        return builder;
    }

    /**
     * Base table URI messages/<uid>, matched as MESSAGE_URI_MATCHER_CODE_TABLE; insert and plain
     * bulk inserts accept only this form.
     */
    public static Uri getContentUri(int uid) {
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#getContentUri, error, uid is 0.");
            return null;
        }
        Uri.Builder builder = getBaseUriBuilder(uid);
        return builder != null ? builder.build() : null;
    }

    /**
     * Builds messages/<uid>/service_ps/msg_id/<msgId>/action/<action> for the action-driven update
     * branches. It rejects uid 0 and msgId <= 0 with null but does not check action, and a
     * negative action produces a '-' segment that the matcher cannot match.
     */
    public static Uri getServerPsContentUriWithMsgIdAndAction(int uid, int action, long msgId) {
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#getServerPsContentUriWithMsgIdAndAction, error, uid is 0.");
            return null;
        }
        if (msgId <= 0) {
            Log2.error("imsdk-db", "MessageProvider#getServerPsContentUriWithMsgIdAndAction, error, msgId is " + msgId + ".");
            return null;
        }
        Uri.Builder builder = getBaseUriBuilder(uid);
        if (builder != null) {
            builder.appendPath("service_ps");
            builder.appendPath("msg_id");
            builder.appendPath(String.valueOf(msgId));
            builder.appendPath("action");
            builder.appendPath(String.valueOf(action));
            return builder.build();
        }
        return null;
    }

    /**
     * Builds messages/<uid>/service_ps/action/<action>, matched as
     * MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_FIRST, for actions that need no single msgId, such
     * as bulkInsert actions 2 and 5 or update action 1.
     */
    public static Uri getServicePsContentUriWithAction(int uid, int action) {
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#getServicePsContentUriWithAction, error, uid is 0.");
            return null;
        }
        Uri.Builder builder = getBaseUriBuilder(uid);
        if (builder != null) {
            builder.appendPath("service_ps");
            builder.appendPath("action");
            builder.appendPath(String.valueOf(action));
            return builder.build();
        }
        return null;
    }

    /**
     * Initializes ChatManager with the provider's context before any call arrives. Databases are
     * opened per uid inside each operation, so returning true here does not mean that any database
     * exists.
     */
    @Override
    public boolean onCreate() {
        Log2.debug("imsdk-db", "MessageProvider#onCreate.");
        ChatManager.init(getContext());
        return true;
    }

    /**
     * Resolves the uid's database, then either adds the URI ids to the caller's selection and runs
     * a plain query on messages, or, for last_messages, delegates to queryLatestMessagesByChat.
     * Returns null for uid 0, a missing database or an unknown URI; the caller owns the returned
     * cursor and must close it.
     */
    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        String cursorInfoMsg = "MessageProvider#query messages table. uri:{" + uri + "}";
        // uid is parsed from the URI by MessageIpcUtils, and 0 is rejected before any database
        // work.
        long uid = MessageIpcUtils.parseLongFromUri(uri, "uid");
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#query messages table error, uid is 0.");
            return null;
        }
        // The long uid is narrowed with (int), undoing the unsigned form written by
        // getBaseUriBuilder.
        SQLiteDatabaseWrapper dbWrapper = DatabaseFactory.getDatabase((int) uid);
        if (dbWrapper == null) {
            Log2.error("imsdk-db", "MessageProvider#query messages table error, db is null.");
            return null;
        }
        // Runs before the switch, so even an unmatched URI still calls ensureUid for this uid.
        ChatManager.getInstance().ensureUid((int) uid);
        switch (URI_MATCHER.match(uri)) {
            case MESSAGE_URI_MATCHER_CODE_TABLE:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE: {
                // msgId counts only when positive, while any nonzero chatId counts, so negative
                // chat ids still filter. Example: msgId 42, chatId 7 and selection "status = ?"
                // give "_id = 42 AND chat_id = 7 AND status = ?". When both ids are zero, the
                // caller's selection is used unchanged.
                long msgId = MessageIpcUtils.parseLongFromUri(uri, "msg_id");
                long chatId = MessageIpcUtils.parseLongFromUri(uri, "chat_id");
                if (msgId > 0 && chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + "chat_id" + " = " + chatId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId + " AND chat_id = " + chatId;
                    }
                } else if (msgId > 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId;
                    }
                } else if (chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "chat_id = " + chatId + " AND " + selection;
                    } else {
                        selection = "chat_id = " + chatId;
                    }
                }
                // No groupBy or having clause is passed, and sortOrder goes to the database as
                // given.
                return dbWrapper.query("messages", projection, selection, selectionArgs, null, null, sortOrder);
            }
            // sortOrder is not passed on here and the generated SQL adds no ORDER BY, so rows come
            // back one per chat in no requested order.
            case MESSAGE_URI_MATCHER_CODE_ALL_FIRST:
                return queryLatestMessagesByChat(dbWrapper, projection, selection, selectionArgs);
            // These six codes take the same path as the table case: ids parsed from the URI narrow
            // the caller's selection, and action or timestamp segments play no part in a query.
            case MESSAGE_URI_MATCHER_CODE_MSG_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_CHAT_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_CHAT_ID_MSG_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_MSG_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_FIRST:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_MSG_ID_FIRST: {
                long msgId = MessageIpcUtils.parseLongFromUri(uri, "msg_id");
                long chatId = MessageIpcUtils.parseLongFromUri(uri, "chat_id");
                if (msgId > 0 && chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + "chat_id" + " = " + chatId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId + " AND chat_id = " + chatId;
                    }
                } else if (msgId > 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId;
                    }
                } else if (chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "chat_id = " + chatId + " AND " + selection;
                    } else {
                        selection = "chat_id = " + chatId;
                    }
                }
                return dbWrapper.query("messages", projection, selection, selectionArgs, null, null, sortOrder);
            }
            default: {
                Log2.error("imsdk-db", "MessageProvider#query messages table with unknown uri:" + uri);
                return null;
            }
        }
    }

    /**
     * Returns one row per chat_id holding its newest message, using SQLite's rule that bare
     * columns in a query with a single max() come from the row that produced the max. The inner
     * query keeps, for each (chat_id, time) pair, the row with the largest _id, and the outer
     * query keeps, per chat_id, the row with the largest time. Example: rows (_id 10, time 100),
     * (_id 11, time 100) and (_id 12, time 90) in one chat give inner rows 11 and 12, and the
     * result is _id 11.
     */
    public final Cursor queryLatestMessagesByChat(@NonNull SQLiteDatabaseWrapper dbWrapper, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs) {
        StringBuilder projectionBuilder = new StringBuilder();
        // Projection names are joined verbatim with commas, and an extra max(time) column is
        // always appended, so the cursor has one more column than requested; a null or empty
        // projection selects every column.
        if (projection == null || projection.length == 0) {
            projectionBuilder.append("*");
            projectionBuilder.append(", max(").append("time").append(") ");
        } else {
            for (int i = 0; i < projection.length; ++i) {
                projectionBuilder.append(projection[i]);
                if (i != projection.length - 1) {
                    projectionBuilder.append(",");
                }
            }
            projectionBuilder.append(", max(").append("time").append(") ");
        }

        // The inner query also carries an extra max(_id) column alongside *, so the outer * sees
        // that column as well.
        StringBuilder innerSelectionBuilder = new StringBuilder();
        innerSelectionBuilder.append("SELECT *");
        innerSelectionBuilder.append(", max(").append("_id").append(") ");
        innerSelectionBuilder.append("FROM ");
        innerSelectionBuilder.append("messages").append(" ");
        innerSelectionBuilder.append("GROUP BY ").append("chat_id");
        innerSelectionBuilder.append(", ").append("time");

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("SELECT ").append(projectionBuilder);
        sqlBuilder.append("FROM ").append("(").append(innerSelectionBuilder).append(")");
        // The caller's selection filters the already tie-broken inner rows before the outer
        // grouping. A chat whose newest row fails the filter therefore contributes its newest
        // matching row instead.
        if (!TextUtils.isEmpty(selection)) {
            sqlBuilder.append(" WHERE ").append(selection);
        }
        sqlBuilder.append(" GROUP BY ").append("chat_id");
        // selectionArgs bind only to placeholders in the caller's selection, since the generated
        // SQL adds none.
        return dbWrapper.rawQuery(sqlBuilder.toString(), selectionArgs);
    }

    /**
     * Reports a single-item MIME type when the URI yields a positive msg_id and a directory type
     * otherwise; only the table and service_ps base patterns get a type, and every other URI
     * returns null.
     */
    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case MESSAGE_URI_MATCHER_CODE_TABLE:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE:
                long msgId = MessageIpcUtils.parseLongFromUri(uri, "msg_id");
                if (msgId > 0) {
                    return "vnd.android.cursor.item/vnd.bigo.message";
                } else {
                    return "vnd.android.cursor.dir/vnd.bigo.message";
                }
            default:
                return null;
        }
    }

    /**
     * Inserts one row into messages, for the base table URI only, and returns that URI with the
     * new row id appended, e.g. .../messages/5/17 for row 17. A non-positive row id or any other
     * URI returns null. Values go straight to the table, so no marker key is stripped as in
     * bulkInsert.
     */
    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        String cursorInfoMsg = "MessageProvider#insert messages table values[" + values + "], uri:{" + uri + "}";
        long uid = MessageIpcUtils.parseLongFromUri(uri, "uid");
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#insert messages table error, uid is 0.");
            return null;
        }
        SQLiteDatabaseWrapper dbWrapper = DatabaseFactory.getDatabase((int) uid);
        if (dbWrapper == null) {
            Log2.error("imsdk-db", "MessageProvider#insert messages table error, db is null.");
            return null;
        }
        ChatManager.getInstance().ensureUid((int) uid);
        switch (URI_MATCHER.match(uri)) {
            case MESSAGE_URI_MATCHER_CODE_TABLE:
                long rowId = dbWrapper.insert("messages", null, values, null);
                if (rowId > 0) {
                    return ContentUris.withAppendedId(uri, rowId);
                }
                return null;
            default:
                Log2.error("imsdk-db", "MessageProvider#insert messages table with unknown uri:" + uri);
                return null;
        }
    }

    /**
     * Returns the deleted-row count for id-filtered deletes, Integer.MAX_VALUE after a delete_all,
     * and -1 for uid 0, a missing database or an unknown URI.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        String cursorInfoMsg = "MessageProvider#delete messages table, uri:{" + uri + "}";
        long uid = MessageIpcUtils.parseLongFromUri(uri, "uid");
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#delete messages table error, uid is 0.");
            return -1;
        }
        SQLiteDatabaseWrapper dbWrapper = DatabaseFactory.getDatabase((int) uid);
        if (dbWrapper == null) {
            Log2.error("imsdk-db", "MessageProvider#delete messages table error, db is null.");
            return -1;
        }
        ChatManager.getInstance().ensureUid((int) uid);
        switch (URI_MATCHER.match(uri)) {
            // Drops the messages table itself and runs MessageIpcUtils.clearEntries inside the
            // same transaction. The returned Integer.MAX_VALUE is a marker, not a row count.
            case MESSAGE_URI_MATCHER_CODE_DELETE_ALL: {
                dbWrapper.beginTransaction();
                dbWrapper.execSQL("DROP TABLE IF EXISTS messages");
                MessageIpcUtils.clearEntries(dbWrapper);
                dbWrapper.setTransactionSuccessful();
                dbWrapper.endTransaction();
                return Integer.MAX_VALUE;
            }
            case MESSAGE_URI_MATCHER_CODE_TABLE:
            case MESSAGE_URI_MATCHER_CODE_MSG_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_CHAT_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_CHAT_ID_MSG_ID_FIRST: {
                // Same selection merging as query: msg_id when positive and chat_id when nonzero,
                // placed before the caller's selection. With neither id and no selection, a null
                // selection is handed to dbWrapper.delete.
                long msgId = MessageIpcUtils.parseLongFromUri(uri, "msg_id");
                long chatId = MessageIpcUtils.parseLongFromUri(uri, "chat_id");
                if (msgId > 0 && chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + "chat_id" + " = " + chatId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId + " AND chat_id = " + chatId;
                    }
                } else if (msgId > 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId;
                    }
                } else if (chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "chat_id = " + chatId + " AND " + selection;
                    } else {
                        selection = "chat_id = " + chatId;
                    }
                }
                return dbWrapper.delete("messages", selection, selectionArgs);
            }
            default: {
                Log2.error("imsdk-db", "MessageProvider#delete messages table with unknown uri:" + uri);
                return -1;
            }
        }
    }

    /**
     * Branches on the matcher code and, for service URIs, on the action segment. Table-style URIs
     * do a plain filtered update; service actions update and then notify ChatManager; recall URIs
     * update, or insert a row carrying the op code; tietie_receipt delegates to
     * updateTietieMessageStatus. Returns the affected row count, or -1 for uid 0, a missing
     * database, an unknown URI or an action branch that cannot proceed.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        String cursorInfoMsg = "MessageProvider#update messages table, uri:{" + uri + "}";
        long uid = MessageIpcUtils.parseLongFromUri(uri, "uid");
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#update messages table error, uid is 0.");
            return -1;
        }
        SQLiteDatabaseWrapper dbWrapper = DatabaseFactory.getDatabase((int) uid);
        if (dbWrapper == null) {
            Log2.error("imsdk-db", "MessageProvider#update messages table error, db is null.");
            return -1;
        }
        ChatManager.getInstance().ensureUid((int) uid);
        switch (URI_MATCHER.match(uri)) {
            case MESSAGE_URI_MATCHER_CODE_TABLE:
            case MESSAGE_URI_MATCHER_CODE_MSG_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_CHAT_ID_FIRST:
            case MESSAGE_URI_MATCHER_CODE_CHAT_ID_MSG_ID_FIRST: {
                // Ids are folded in the same way as in query and delete, so a URI from
                // getContentUri, which has no ids, updates whatever the caller's selection alone
                // matches.
                long msgId = MessageIpcUtils.parseLongFromUri(uri, "msg_id");
                long chatId = MessageIpcUtils.parseLongFromUri(uri, "chat_id");
                if (msgId > 0 && chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND chat_id = " + chatId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId + " AND chat_id = " + chatId;
                    }
                } else if (msgId > 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "_id = " + msgId + " AND " + selection;
                    } else {
                        selection = "_id = " + msgId;
                    }
                } else if (chatId != 0) {
                    if (!TextUtils.isEmpty(selection)) {
                        selection = "chat_id = " + chatId + " AND " + selection;
                    } else {
                        selection = "chat_id = " + chatId;
                    }
                }
                return dbWrapper.update("messages", values, selection, selectionArgs);
            }
            case MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_FIRST:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_MSG_ID_FIRST: {
                // action and msg_id are read even when the matched pattern lacks them. Only action
                // values 1, 2, 3, 6 and 7 are handled; any other value falls through to the final
                // -1.
                int action = (int) MessageIpcUtils.parseLongFromUri(uri, "action");
                long msgId = MessageIpcUtils.parseLongFromUri(uri, "msg_id");
                switch (action) {
                    // Action 1 ignores msgId and uses the caller's selection as given. A chat
                    // refresh is posted to the IM thread only when at least one row changed.
                    case 1: {
                        int result = dbWrapper.update("messages", values, selection, selectionArgs);
                        if (result > 0) {
                            ChatManager chatManager = ChatManager.getInstance();
                            MessageThreads.postToImThread(new RefreshChatsTask(chatManager));
                        }
                        return result;
                    }
                    // Action 6 limits the update to msgId, then schedules a chat-info update only
                    // if the same values also carried a positive chat_id and a chat_type other
                    // than -1; those keys are written to the row as well. A msgId <= 0 breaks out
                    // to -1.
                    case 6: {
                        if (msgId > 0) {
                            if (!TextUtils.isEmpty(selection)) {
                                selection = "_id = " + msgId + " AND " + selection;
                            } else {
                                selection = "_id = " + msgId;
                            }
                            int result = dbWrapper.update("messages", values, selection, selectionArgs);
                            if (result > 0) {
                                long chatId = 0;
                                if (values.containsKey("chat_id")) {
                                    chatId = values.getAsLong("chat_id");
                                }
                                // -1 stands for "no chat_type in values" and suppresses the
                                // UpdateChatInfoTask below.
                                byte chatType = -1;
                                if (values.containsKey("chat_type")) {
                                    chatType = values.getAsByte("chat_type");
                                }
                                if (chatId > 0 && chatType != -1) {
                                    ChatManager chatManager = ChatManager.getInstance();
                                    MessageThreads.postToImThread(new UpdateChatInfoTask(chatManager, chatId, chatType, msgId));
                                }
                            }
                            return result;
                        }
                        break;
                    }
                    // Actions 2 and 3 take the same steps. The row is updated by msgId, then a
                    // SimpleMessage built from the same values, with msgId forced to the URI's id,
                    // is passed to ChatManager.onMessagesUpdated, called directly rather than
                    // posted to the IM thread.
                    case 2:
                    case 3: {
                        if (msgId > 0) {
                            if (!TextUtils.isEmpty(selection)) {
                                selection = "_id = " + msgId + " AND " + selection;
                            } else {
                                selection = "_id = " + msgId;
                            }
                            int result = dbWrapper.update("messages", values, selection, selectionArgs);
                            if (result > 0) {
                                SimpleMessage simpleMessage = new SimpleMessage();
                                simpleMessage.copyFrom(values);
                                simpleMessage.msgId = msgId;
                                List<SimpleMessage> simpleMessages = new ArrayList<>();
                                simpleMessages.add(simpleMessage);
                                if (action == 2) {
                                    ChatManager.getInstance().onMessagesUpdated(simpleMessages);
                                } else if (action == 3) {
                                    ChatManager chatManager = ChatManager.getInstance();
                                    chatManager.onMessagesUpdated(simpleMessages);
                                }
                            }
                            return result;
                        }
                        break;
                    }
                    // Action 7 needs both chat_id and send_seq in values. chat_id is removed from
                    // the caller's ContentValues before the update, so only the remaining columns,
                    // send_seq included, are written, while its value still goes to
                    // UpdateSendSeqTask. The task is posted only when rows changed and both
                    // numbers are nonzero; missing keys log and fall through to -1.
                    case 7: {
                        if (msgId > 0) {
                            if (!TextUtils.isEmpty(selection)) {
                                selection = "_id = " + msgId + " AND " + selection;
                            } else {
                                selection = "_id = " + msgId;
                            }
                            if (values.containsKey("chat_id")
                                    && values.containsKey("send_seq")) {
                                long chatId = values.getAsLong("chat_id");
                                long sendSeq = values.getAsLong("send_seq");
                                values.remove("chat_id");
                                int result = dbWrapper.update("messages", values, selection, selectionArgs);
                                if (result > 0 && sendSeq != 0 && chatId != 0) {
                                    ChatManager chatManager = ChatManager.getInstance();
                                    MessageThreads.postToImThread(new UpdateSendSeqTask(chatManager, chatId, msgId, sendSeq));
                                }
                                return result;
                            } else {
                                Log2.error("imsdk-message", "MessageProvider#updateMessages update message send seq error: chatid or sendSeq is null");
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return -1;
            }
            // Updates the rows the caller's selection matches; the URI numbers matter only when
            // nothing matched. The first row that the same selection finds is then reread and
            // passed to NotifyMessageTask, together with whether an insert was attempted. The
            // returned count is the update's, so it is 0 when the fallback insert ran.
            case MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE_RECALL: {
                long chatId = MessageIpcUtils.parseLongFromUri(uri, "chat_id");
                long sendTime = MessageIpcUtils.parseLongFromUri(uri, "send_time");
                int fromUid = (int) MessageIpcUtils.parseLongFromUri(uri, "from_uid");
                long sendSeq = MessageIpcUtils.parseLongFromUri(uri, "send_seq");
                int opcode = (int) MessageIpcUtils.parseLongFromUri(uri, "op_code");
                int row = dbWrapper.update("messages", values, selection, selectionArgs);
                Log2.info("imsdk-db", "MessageProvider" + "recallMessages:" + uri);
                Log2.info("imsdk-db", "MessageProvider" + "recallMessages.update.count=" + row);
                // added is true exactly when the fallback insert below runs, whether or not that
                // insert returns a valid id.
                boolean added = row < 1;
                BigoMessage notifyMessageOpCodeChanged;
                if (row < 1) {
                    // Nothing was updated, so insert a message carrying the op code.
                    notifyMessageOpCodeChanged = new BigoMessage((byte) 1);
                    notifyMessageOpCodeChanged.chatId = chatId;
                    notifyMessageOpCodeChanged.chatType = 1;
                    notifyMessageOpCodeChanged.content = "";
                    notifyMessageOpCodeChanged.sendSeq = sendSeq;
                    notifyMessageOpCodeChanged.uid = fromUid;
                    notifyMessageOpCodeChanged.time = sendTime;
                    notifyMessageOpCodeChanged.setOpCode(opcode);
                    notifyMessageOpCodeChanged.id = dbWrapper.insert(
                            "messages",
                            null,
                            notifyMessageOpCodeChanged.genAllContentValues(),
                            null);
                    Log2.info("imsdk-db", "MessageProvider" + "recallMessages.insert.notifyMessageOpCodeChanged=" + notifyMessageOpCodeChanged);
                }
                // Reset so that only the reread row, not the locally built object, reaches
                // NotifyMessageTask; if the reread finds nothing or throws, the task receives
                // null. A freshly inserted row is found only if it matches the caller's selection.
                notifyMessageOpCodeChanged = null;
                Cursor cursor = null;
                try {
                    // The re-read uses the same selection and arguments as the update.
                    cursor = dbWrapper.query("messages", null, selection, selectionArgs, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            notifyMessageOpCodeChanged = DatabaseUtils2.messageFromCursor(cursor);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }

                Log2.info("imsdk-db", "MessageProvider" + "recallMessages.query.notifyMessageOpCodeChanged=" + notifyMessageOpCodeChanged);
                ChatManager chatManager = ChatManager.getInstance();
                MessageThreads.runOnImThread(new NotifyMessageTask(chatManager, added, notifyMessageOpCodeChanged));
                return row;
            }
            case MESSAGE_URI_MATCHER_CODE_TIETIE_RECEIPT_FIRST: {
                return updateTietieMessageStatus(dbWrapper, values, selection, selectionArgs);
            }
            default: {
                Log2.error("imsdk-db", "MessageProvider#update messages table with unknown uri:" + uri);
                return -1;
            }
        }
    }

    /**
     * Updates by the caller's selection, rereads the first matching row, and posts that row's chat
     * id, row id and status to ChatManager through UpdateMessageStatusTask. Returns the update
     * count when rows changed. When nothing was updated, it returns that count unchanged (0 or
     * less). When rows changed but the reread found nothing or threw, it returns -1 and posts no
     * task. Only one row's status is sent even when several rows changed.
     */
    public final int updateTietieMessageStatus(SQLiteDatabaseWrapper dbWrapper, ContentValues values, String selection, String[] selectionArgs) {
        int row = dbWrapper.update("messages", values, selection, selectionArgs);
        Log2.info("imsdk-db", "MessageProvider" + "updateTietieMessageStatus.update.count=" + row);
        if (row < 1) {
            Log2.info("imsdk-db", "MessageProvider" + "updateTietieMessageStatus failed");
            return row;
        }
        BigoMessage message = null;
        Cursor cursor = null;
        try {
            // The reread uses the same selection, so if values changes a column that the selection
            // tests, the reread can miss the row and the method returns -1.
            cursor = dbWrapper.query("messages", null, selection, selectionArgs, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    message = DatabaseUtils2.messageFromCursor(cursor);
                }
                cursor.close();
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        Log2.debug("imsdk-db", "MessageProvider" + "updateTietieMessageStatus message = " + message);
        if (message == null) {
            return -1;
        }
        ChatManager chatManager = ChatManager.getInstance();
        MessageThreads.postToImThread(new UpdateMessageStatusTask(chatManager, message.chatId, message.id, message.status));
        return row;
    }

    /**
     * Three batch operations share this entry: plain inserts on the base table URI, action-driven
     * batches on service_ps URIs (2 updates status and time, 5 stores incoming messages), and a
     * service_timestamp URI that retimes failed sends. Each runs its database writes in one
     * transaction and returns the number of rows written, or -1 for uid 0, a missing database, an
     * unknown URI or an unknown action.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        String cursorInfoMsg = "MessageProvider#bulkInsert messages table, uri:{" + uri + "}";
        long uid = MessageIpcUtils.parseLongFromUri(uri, "uid");
        if (0 == uid) {
            Log2.error("imsdk-db", "MessageProvider#bulkInsert messages table error, uid is 0.");
            return -1;
        }
        SQLiteDatabaseWrapper dbWrapper = DatabaseFactory.getDatabase((int) uid);
        if (dbWrapper == null) {
            Log2.error("imsdk-db", "MessageProvider#bulkInsert data into messages table error, db is null.");
            return -1;
        }
        ChatManager.getInstance().ensureUid((int) uid);
        switch (URI_MATCHER.match(uri)) {
            case MESSAGE_URI_MATCHER_CODE_TABLE: {
                int result = 0;
                if (values != null && values.length > 0) {
                    dbWrapper.beginTransaction();
                    for (ContentValues value : values) {
                        // The flag is read, then removed from the caller's ContentValues, so a
                        // reused values array no longer carries it; true chooses
                        // dbWrapper.replace, while an absent or false flag chooses insert.
                        boolean insertOrReplace = false;
                        if (value.containsKey(SQL_INSERT_OR_REPLACE)) {
                            insertOrReplace = value.getAsBoolean(SQL_INSERT_OR_REPLACE);
                            value.remove(SQL_INSERT_OR_REPLACE);
                        }
                        long msgId = insertOrReplace ? dbWrapper.replace("messages", null, value) : dbWrapper.insert("messages", null, value, null);
                        // Only rows with a positive id count, so a failed insert lowers the result
                        // without stopping the batch, and the transaction still commits.
                        if (msgId > 0) {
                            ++result;
                        }
                    }
                    dbWrapper.setTransactionSuccessful();
                    dbWrapper.endTransaction();
                } else {
                    Log2.error("imsdk-db", "MessageProvider#insertMessages, values is empty.");
                }
                return result;
            }
            case MESSAGE_URI_MATCHER_CODE_SERVICE_MESSAGE:
            case MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_FIRST: {
                // action is kept as a long here; only 2 and 5 are handled, and any other value
                // logs and returns -1.
                long action = MessageIpcUtils.parseLongFromUri(uri, "action");
                // Action 2 applies only status and time from each value, matched by _id, and skips
                // entries whose msgId is not positive. Rows that changed are sent to
                // ChatManager.onMessagesUpdated once, after the transaction ends. Empty input
                // returns 0.
                if (action == 2) {
                    int result = 0;
                    if (values != null && values.length > 0) {
                        List<SimpleMessage> updateMessages = new ArrayList<>();
                        dbWrapper.beginTransaction();
                        for (ContentValues value : values) {
                            SimpleMessage sendingMessage = new SimpleMessage();
                            sendingMessage.copyFrom(value);
                            if (sendingMessage.msgId > 0) {
                                ContentValues realValues = new ContentValues();
                                realValues.put("status", sendingMessage.status);
                                realValues.put("time", sendingMessage.time);
                                // Despite its name, this variable holds the affected-row count
                                // from update, not an id.
                                long msgId = dbWrapper.update("messages", realValues, "_id=" + sendingMessage.msgId, null);
                                if (msgId > 0) {
                                    ++result;
                                    updateMessages.add(sendingMessage);
                                }
                            }
                        }
                        dbWrapper.setTransactionSuccessful();
                        dbWrapper.endTransaction();
                        if (!updateMessages.isEmpty()) {
                            ChatManager.getInstance().onMessagesUpdated(updateMessages);
                        }
                    }
                    return result;
                } else if (action == 5) {
                    int result = 0;
                    if (values != null && values.length > 0) {
                        LongSparseArray<List<BigoMessage>> waitUpdateSendingStatusMsgMap = new LongSparseArray<>();
                        LongSparseArray<List<BigoMessage>> waitPutChatCache = new LongSparseArray<>();
                        List<BigoReadMessage> waitInsertReadMessages = new ArrayList<>();
                        List<Map> waitStatisticsData = new ArrayList<>();
                        List<ContentValues> statValues = new ArrayList<>();
                        long startTime = SystemClock.elapsedRealtime();
                        dbWrapper.beginTransaction();
                        for (ContentValues value : values) {
                            BigoMessage message;
                            // msg_type defaults to 1 when absent; 10 selects the read-message
                            // type, whose successful inserts are queued separately from chat
                            // messages.
                            byte messageType = 1;
                            if (value.containsKey("msg_type")) {
                                messageType = value.getAsByte("msg_type");
                            }
                            if (messageType == 10) {
                                message = new BigoReadMessage();
                                message.copyFrom(value);
                            } else {
                                message = new BigoMessage(messageType);
                                message.copyFrom(value);
                                MessageIpcUtils.getWorkerHandler();
                            }
                            if (message.uid != 0 && message.sendSeq != 0) {
                                ChatManager chatManager = ChatManager.getInstance();
                                long chatId = message.chatId;
                                // If the message belongs to the chat that ChatManager's chatState
                                // reports as current and active, its status is set to 11 before it
                                // is written, so the row is stored with that status.
                                if (chatId != 0 && chatManager.chatState.getChatId() == chatId && chatManager.chatState.isActive) {
                                    message.status = 11;
                                }
                                // Each message adds a statistics entry with the pair 3, 6 before
                                // its insert and one with the pair 6, 8 after a successful write,
                                // each stamped with uptimeMillis. All of them go out in a single
                                // bulkInsert after the loop.
                                statValues.add(StatHelper.toContentValues(message.uid, message.sendSeq, 3, 6, SystemClock.uptimeMillis()));

                                ContentValues realValues = message.genSimpleContentValues();
                                StatData statistics = StatHelper.fromMessage(message, (int) uid);
                                // This insert receives a MessageProviderHolder wrapping this
                                // provider and the message's StatData; it is the only insert in
                                // this class with a non-null fourth argument.
                                message.id = dbWrapper.insert("messages", null, realValues, new app.message.provider.MessageProviderHolder(this, statistics));

                                if (message.id > 0) {
                                    statValues.add(StatHelper.toContentValues(message.uid, message.sendSeq, 6, 8, SystemClock.uptimeMillis()));
                                    if (message.msgType == 10 && message instanceof BigoReadMessage) {
                                        waitInsertReadMessages.add((BigoReadMessage) message);
                                    } else {
                                        // Messages are grouped by chat id, so PutChatCacheTask
                                        // receives one list per chat, in insert order.
                                        List<BigoMessage> waitWriteMessages = waitPutChatCache.get(message.chatId);
                                        if (waitWriteMessages == null) {
                                            waitWriteMessages = new ArrayList<>();
                                            waitPutChatCache.put(message.chatId, waitWriteMessages);
                                        }
                                        waitWriteMessages.add(message);
                                    }
                                    ++result;
                                } else {
                                    // When the insert fails, an existing row with the same uid and
                                    // send_seq has its msg_type overwritten instead. Success
                                    // counts toward the result, statistics.type records 1 for that
                                    // update or 2 when it also failed, and the StatData is
                                    // reported after the transaction.
                                    ContentValues values1 = new ContentValues();
                                    values1.put("msg_type", message.msgType);
                                    String whereClause = "uid=" + message.uid + " AND " + "send_seq" + "=" + message.sendSeq;
                                    long msgId = dbWrapper.update("messages", values1, whereClause, null);
                                    if (msgId > 0) {
                                        ++result;
                                        statValues.add(StatHelper.toContentValues(message.uid, message.sendSeq, 6, 8, SystemClock.uptimeMillis()));
                                        statistics.type = 1;
                                    } else {
                                        Log2.error("imsdk-db", "MessageProvider#insertNewMessages fail, " + "message.uid=" + message.uid + ", message.sendSeq=" + message.sendSeq);
                                        statistics.type = 2;
                                    }
                                    waitStatisticsData.add(statistics.toMap());
                                }
                            } else {
                                Log2.error("imsdk-db", "MessageProvider#insertNewMessages, " + "message.uid=" + message.uid + ", message.sendSeq=" + message.sendSeq);
                            }
                        }
                        dbWrapper.setTransactionSuccessful();
                        dbWrapper.endTransaction();
                        if (waitUpdateSendingStatusMsgMap.size() > 0) {
                            result += 0;
                            for (int i = 0; i < waitUpdateSendingStatusMsgMap.size(); ++i) {
                                List<BigoMessage> waitUpdateMessages = waitUpdateSendingStatusMsgMap.valueAt(i);
                                if (waitUpdateMessages != null) {
                                    for (BigoMessage waitUpdateMessage : waitUpdateMessages) {
                                        statValues.add(StatHelper.toContentValues(waitUpdateMessage.uid, waitUpdateMessage.sendSeq, 4, 8, SystemClock.uptimeMillis()));
                                    }
                                }
                            }
                        }
                        // Chat-cache and read-message tasks are posted only after endTransaction,
                        // so the messages handed to them are already committed.
                        if (waitPutChatCache.size() > 0) {
                            ChatManager chatManager = ChatManager.getInstance();
                            MessageThreads.postToImThread(new PutChatCacheTask(chatManager, waitPutChatCache));
                        }
                        if (!waitInsertReadMessages.isEmpty()) {
                            ChatManager chatManager = ChatManager.getInstance();
                            MessageThreads.postToImThread(new PutReadMessagesTask(chatManager, waitInsertReadMessages));
                        }
                        if (!waitStatisticsData.isEmpty()) {
                            for (Map map : waitStatisticsData) {
                                StatisManager.InstanceHolder.instance.report("050101055", map);
                            }
                        }
                        // Hand the send statistics over to the service process.
                        if (statValues.isEmpty()) {
                            Log2.error("imsdk-db", "IPCHelper#sendValues, values is empty.");
                        } else {
                            // Statistics go to the URI from ServiceCommonProvider.buildUri(8)
                            // through a ContentProviderClient that is released in the finally
                            // block. An IPC failure is logged and recorded as -1 but does not
                            // change this method's result.
                            Uri statUri = ServiceCommonProvider.buildUri(8);
                            if (statUri == null) {
                                Log2.error("imsdk-db", "IPCHelper#sendValues, uri is null");
                            } else {
                                ContentProviderClient client = app.push.util.PushHelper.acquireProviderClient(MessageIpcUtils.getContext(), statUri);
                                if (client == null) {
                                    Log2.error("imsdk-db", "IPCHelper#sendValues error, providerClient is null.");
                                } else {
                                    int sendResult;
                                    try {
                                        sendResult = client.bulkInsert(statUri, statValues.toArray(new ContentValues[statValues.size()]));
                                    } catch (Exception e) {
                                        Log2.exception("imsdk-db", "IPCHelper#sendValues error.", e);
                                        sendResult = -1;
                                    } finally {
                                        client.release();
                                    }
                                    Logger.log("imsdk-db", "IPCHelper#sendValues, result=" + sendResult);
                                }
                            }
                        }
                        // The elapsed time covers the transaction, the task posting and the
                        // statistics IPC.
                        long endTime = SystemClock.elapsedRealtime();
                        Log2.debug("imsdk-db", "MessageProvider#insertNewMessages use time=" + (endTime - startTime));
                    } else {
                        Log2.error("imsdk-db", "MessageProvider#insertNewMessages, values is empty.");
                    }
                    return result;
                } else {
                    Log2.error("imsdk-db", "MessageProvider#bulkInsert messages table with unknown uri:" + uri);
                }
                return -1;
            }
            // Takes a service timestamp from the URI and, in one transaction, finds this uid's
            // messages newer than it with status 4 or 7, newest first, then rewrites their times
            // to count down from the timestamp. Example: timestamp 1000 and failed messages at
            // 1500, 1300 and 1200 become 1000, 999 and 998, keeping their order but placing none
            // after the timestamp. A zero timestamp returns -1.
            case MESSAGE_URI_MATCHER_CODE_SERVICE_ACTION_TIMESTAMP_FIRST: {
                long serviceTimestamp = MessageIpcUtils.parseLongFromUri(uri, "service_timestamp");
                if (serviceTimestamp != 0) {
                    List<SimpleMessage> waitUpdateSendFailedMsgs = new ArrayList<>();
                    // Move failed messages newer than serviceTimestamp to just before it.
                    List<SimpleMessage> updateSendFailedMsgs = new ArrayList<>();
                    int result = 0;
                    String[] projection = new String[] {
                            "_id",
                            "chat_id",
                            "status",
                            "time"
                    };
                    String queryFailStatusSelection = "time > ? AND uid = ? AND (status = ? OR status = ?)";
                    // The uid argument uses the int-narrowed value, so a uid carried as 4294967294
                    // is matched as "-2".
                    String[] selectionArgs = new String[] {String.valueOf(serviceTimestamp),
                            String.valueOf((int) uid),
                            String.valueOf(4),
                            String.valueOf(7)};
                    Cursor cursor = null;
                    try {
                        // The transaction starts inside the try, and an exception from the query
                        // is only logged. The code then continues with whatever rows were
                        // collected, and an empty list commits and returns 0.
                        dbWrapper.beginTransaction();
                        cursor = dbWrapper.query("messages", projection,
                                queryFailStatusSelection, selectionArgs, null, null,
                                "time DESC");
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                ContentValues values1 = new ContentValues();
                                values1.put("_id", cursor.getLong(cursor.getColumnIndex("_id")));
                                values1.put("chat_id", cursor.getLong(cursor.getColumnIndex("chat_id")));
                                values1.put("status", cursor.getInt(cursor.getColumnIndex("status")));
                                values1.put("time", cursor.getLong(cursor.getColumnIndex("time")));
                                SimpleMessage simpleMessage = new SimpleMessage();
                                simpleMessage.copyFrom(values1);
                                waitUpdateSendFailedMsgs.add(simpleMessage);
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception ex) {
                        Log2.exception("imsdk-message", "MessageProvider#adjustSendFailMsgsTime error", ex);
                    } finally {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }

                    if (waitUpdateSendFailedMsgs.isEmpty()) {
                        dbWrapper.setTransactionSuccessful();
                        dbWrapper.endTransaction();
                        return 0;
                    }

                    for (int i = 0; i < waitUpdateSendFailedMsgs.size(); ++i) {
                        ContentValues values1 = new ContentValues();
                        // i follows the time DESC order, so the newest failed message gets exactly
                        // serviceTimestamp and each older one gets one less than the message
                        // before it.
                        long newSendTime = serviceTimestamp - (long) i;
                        values1.put("time", newSendTime);
                        int effectCount = dbWrapper.update("messages", values1,
                                "_id = " + waitUpdateSendFailedMsgs.get(i).msgId, null);
                        // Only rows that the update changed get their in-memory time replaced and
                        // are passed to onMessagesUpdated after commit; result counts those rows.
                        if (effectCount > 0) {
                            SimpleMessage updateSimpleMessage = waitUpdateSendFailedMsgs.get(i);
                            updateSimpleMessage.time = newSendTime;
                            updateSendFailedMsgs.add(updateSimpleMessage);
                            ++result;
                        }
                    }
                    dbWrapper.setTransactionSuccessful();
                    dbWrapper.endTransaction();
                    if (!updateSendFailedMsgs.isEmpty()) {
                        ChatManager.getInstance().onMessagesUpdated(updateSendFailedMsgs);
                    }
                    return result;
                } else {
                    Log2.error("imsdk-message", "MessageProvider#bulkInsert adjust send fail msgs time error, serviceTimestamp is 0");
                }
                return -1;
            }
            default: {
                Log2.error("imsdk-db", "MessageProvider#bulkInsert messages table with unknown uri:" + uri);
                return -1;
            }
        }
    }
}
