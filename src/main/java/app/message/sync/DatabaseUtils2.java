/*
 * Static helpers that read and write per-user chat and message rows through content providers,
 * each resolving a provider URI from a user id before issuing an insert, query, update, bulk
 * insert or delete. Each public operation checks its context and id arguments first and logs and
 * returns null, false or an empty list on bad input instead of throwing. Cursor rows become chat
 * drafts or message objects through chatFromCursor and messageFromCursor, which the query methods
 * reuse. Deleting messages also resets unread counters through clearUnread or clearAllUnread, so a
 * delete is followed by a chat-table update.
 */
package app.message.sync;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.draravik.sdk.message.database.content.ChatProvider;
import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.log.Log2;
import app.message.ipc.MessageIpcUtils;
import sdk.core.message.impl.chat.Draft;
import app.util.CommonUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoReadMessage;

/**
 * Every method does provider I/O on the calling thread, so callers are expected to stay off the
 * main thread.
 */
@WorkerThread
public class DatabaseUtils2 {
    // Chats joined with their grouped messages, sorted by the later of draft time and message time
    public static final String chatListQuery = "SELECT *, ( CASE WHEN t1.draft_content = '' THEN t2."
            + MessageIpcUtils.appendIfPresent("time", "m")
            + " WHEN t1."
            + "draft_content"
            + " IS NULL THEN t2."
            + MessageIpcUtils.appendIfPresent("time", "m")
            + " ELSE max(t1."
            + "draft_time"
            + ", t2."
            + MessageIpcUtils.appendIfPresent("time", "m")
            + ") END) AS sort_time FROM chats AS t1  LEFT JOIN ( SELECT "
            + "_id" + " AS " + "m" + "_" + "_id" + ","
            + "chat_id" + " AS " + "m" + "_" + "chat_id" + ","
            + "chat_type" + " AS " + "m" + "_" + "chat_type" + ","
            + "uid" + " AS " + "m" + "_" + "uid" + ","
            + "send_seq" + " AS " + "m" + "_" + "send_seq" + ","
            + "server_seq" + " AS " + "m" + "_" + "server_seq" + ","
            + "content" + " AS " + "m" + "_" + "content" + ","
            + "msg_type" + " AS " + "m" + "_" + "msg_type" + ","
            + "status" + " AS " + "m" + "_" + "status" + ","
            + "time" + " AS " + "m" + "_" + "time" + ","
            + "read_status" + " AS " + "m" + "_" + "read_status" + ","
            + "send_read_seq" + " AS " + "m" + "_" + "send_read_seq" + ","
            + "send_read_time" + " AS " + "m" + "_" + "send_read_time" + ","
            + "extra_data0" + " AS " + "m" + "_" + "extra_data0" + ","
            + "extra_data1" + " AS " + "m" + "_" + "extra_data1" + ","
            + "extra_data2" + " AS " + "m" + "_" + "extra_data2" + ","
            + "extra_data3" + " AS " + "m" + "_" + "extra_data3" + ","
            + "extra_data4" + " AS " + "m" + "_" + "extra_data4" + ","
            + "extra_data5" + " AS " + "m" + "_" + "extra_data5" + ","
            + "extra_data6" + " AS " + "m" + "_" + "extra_data6" + ","
            + "extra_data7" + " AS " + "m" + "_" + "extra_data7" + ","
            + "extra_data8" + " AS " + "m" + "_" + "extra_data8" + ","
            + "extra_data9" + " AS " + "m" + "_" + "extra_data9" + ","
            + "extra_data10" + " AS " + "m" + "_" + "extra_data10" + ","
            + "extra_data11" + " AS " + "m" + "_" + "extra_data11" + ","
            + "extra_data12" + " AS " + "m" + "_" + "extra_data12" + ","
            + "extra_data13" + " AS " + "m" + "_" + "extra_data13" + ","
            + "extra_data14" + " AS " + "m" + "_" + "extra_data14" + ","
            + "extra_data15" + " AS " + "m" + "_" + "extra_data15" + ","
            + "extra_data16" + " AS " + "m" + "_" + "extra_data16" + ","
            + "extra_data17" + " AS " + "m" + "_" + "extra_data17" + ","
            + "extra_data18" + " AS " + "m" + "_" + "extra_data18" + ","
            + "extra_data19" + " AS " + "m" + "_" + "extra_data19"
            + " FROM messages GROUP BY "
            + MessageIpcUtils.appendIfPresent("chat_id", "m")
            + " ORDER BY "
            + MessageIpcUtils.appendIfPresent("time", "m")
            + " DESC) AS t2 ON t1."
            + "chatId"
            + " = t2."
            + MessageIpcUtils.appendIfPresent("chat_id", "m")
            + " WHERE t1."
            + "chatType"
            + "<>" + 3
            + " ORDER BY sort_time DESC";

    //******************************** - Draft - ************************************//
    public static Draft createChat(Context context, int myUid, long chatId, int chatType) {
        // Each failed precondition below logs and returns null, so a null result never says which
        // check failed without the log.
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#create chat item error, context is null.");
            return null;
        }

        if (myUid == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#create chat item error, uid is 0.");
            return null;
        }

        if (chatId == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#create error, chatId is 0.");
            return null;
        }

        Draft entity = new Draft();
        entity.chatId = chatId;
        // The int is narrowed to a byte here and in the stored draft, so values outside -128..127
        // wrap, for example 300 becomes 44.
        entity.chatType = (byte) chatType;

        ContentValues cv = new ContentValues();
        cv.put("chatId", chatId);
        cv.put("chatType", chatType);

        // The chat table URI depends on the user id, so rows of different users stay in separate
        // provider scopes.
        Uri contentUri = ChatProvider.getContentUri(myUid);
        if (contentUri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#create error, uri is null.");
            return null;
        }

        Uri resultUri = context.getContentResolver().insert(contentUri, cv);
        if (resultUri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#create error, resultUri is null.");
            return null;
        }

        // parseId reads the row id from the last segment of the URI returned by the insert; only a
        // positive id counts as success.
        long rowId = ContentUris.parseId(resultUri);
        Log2.info("imsdk-db", "DatabaseUtils#create chat rowId=" + rowId + ", chatId=" + chatId + ", chatType=" + chatType);
        if (rowId > 0) {
            // The returned draft comes from the entity creator's copy, not the local instance
            // filled above.
            return MessageIpcUtils.getEntityCreator().copy(entity);
        }
        return null;
    }

    public static Draft queryChat(Context context, int myUid, long chatId) {
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#queryChat chat item error, context is null.");
            return null;
        }

        if (myUid == 0) {
            Log2.error("imsdk-db", "#queryChat error, uid is 0.");
            return null;
        }

        if (chatId == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#queryChat error, chatId is 0.");
            return null;
        }

        Uri contentUri = ChatProvider.getContentUri(myUid);
        if (contentUri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#queryChat error, uri is null.");
            return null;
        }

        Draft result = null;
        Cursor cursor = null;
        try {
            // The chat id is concatenated into the selection, not passed as a bound argument; the
            // sort clause carries LIMIT 1 so only the newest row by _id is read if several rows
            // share the chat id.
            final String selection = "chatId=" + chatId;
            cursor = context.getContentResolver().query(contentUri, null, selection, null, "_id DESC LIMIT 1");
            if (cursor != null && cursor.moveToFirst()) {
                result = chatFromCursor(cursor);
            }
        } catch (Exception e) {
            // Any exception in the query or row mapping is logged and swallowed, leaving result
            // null, the same value as "no row found".
            Log2.error("imsdk-db", "DatabaseUtils#queryChat error.", e);
        } finally {
            // The cursor is closed here on every path, including when mapping the row threw.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned and must expose
     * every column named below, because getColumnIndex gives -1 for a missing column and reading
     * index -1 throws.
     */
    public static Draft chatFromCursor(Cursor cursor) {
        Draft entity = new Draft();
        entity.chatId = cursor.getLong(cursor.getColumnIndex("chatId"));
        entity.chatType = (byte) cursor.getInt(cursor.getColumnIndex("chatType"));
        entity.content = cursor.getString(cursor.getColumnIndex("draft_content"));
        entity.time = cursor.getLong(cursor.getColumnIndex("draft_time"));
        entity.unreadCount = cursor.getInt(cursor.getColumnIndex("unread"));

        // All twenty extra_data columns are copied as strings into the draft's extra map under the
        // same key names.
        entity.extraData.values.put("extra_data0", cursor.getString(cursor.getColumnIndex("extra_data0")));
        entity.extraData.values.put("extra_data1", cursor.getString(cursor.getColumnIndex("extra_data1")));
        entity.extraData.values.put("extra_data2", cursor.getString(cursor.getColumnIndex("extra_data2")));
        entity.extraData.values.put("extra_data3", cursor.getString(cursor.getColumnIndex("extra_data3")));
        entity.extraData.values.put("extra_data4", cursor.getString(cursor.getColumnIndex("extra_data4")));
        entity.extraData.values.put("extra_data5", cursor.getString(cursor.getColumnIndex("extra_data5")));
        entity.extraData.values.put("extra_data6", cursor.getString(cursor.getColumnIndex("extra_data6")));
        entity.extraData.values.put("extra_data7", cursor.getString(cursor.getColumnIndex("extra_data7")));
        entity.extraData.values.put("extra_data8", cursor.getString(cursor.getColumnIndex("extra_data8")));
        entity.extraData.values.put("extra_data9", cursor.getString(cursor.getColumnIndex("extra_data9")));
        entity.extraData.values.put("extra_data10", cursor.getString(cursor.getColumnIndex("extra_data10")));
        entity.extraData.values.put("extra_data11", cursor.getString(cursor.getColumnIndex("extra_data11")));
        entity.extraData.values.put("extra_data12", cursor.getString(cursor.getColumnIndex("extra_data12")));
        entity.extraData.values.put("extra_data13", cursor.getString(cursor.getColumnIndex("extra_data13")));
        entity.extraData.values.put("extra_data14", cursor.getString(cursor.getColumnIndex("extra_data14")));
        entity.extraData.values.put("extra_data15", cursor.getString(cursor.getColumnIndex("extra_data15")));
        entity.extraData.values.put("extra_data16", cursor.getString(cursor.getColumnIndex("extra_data16")));
        entity.extraData.values.put("extra_data17", cursor.getString(cursor.getColumnIndex("extra_data17")));
        entity.extraData.values.put("extra_data18", cursor.getString(cursor.getColumnIndex("extra_data18")));
        entity.extraData.values.put("extra_data19", cursor.getString(cursor.getColumnIndex("extra_data19")));
        return MessageIpcUtils.getEntityCreator().copy(entity);
    }

    public static BigoMessage messageFromCursor(Cursor cursor) {
        // The message type is read first because the message constructor needs it before the other
        // fields can be set.
        int msg_type = cursor.getInt(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("msg_type", "")));
        BigoMessage message = new BigoMessage((byte) msg_type);
        message.id = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("_id", "")));
        message.chatId = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("chat_id", "")));
        message.chatType = (byte) cursor.getInt(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("chat_type", "")));
        message.uid = cursor.getInt(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("uid", "")));
        message.sendSeq = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("send_seq", "")));
        message.serverSeq = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("server_seq", "")));
        message.content = cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("content", "")));
        message.status = (byte) cursor.getInt(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("status", "")));
        message.time = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("time", "")));
        message.readStatus = (byte) cursor.getInt(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("read_status", "")));
        message.sendReadSeq = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("send_read_seq", "")));
        message.sendReadTime = cursor.getLong(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent("send_read_time", "")));

        // The remaining extra fields are filled by the message's own extraData from the same
        // cursor row, using an empty prefix like the column lookups above.
        message.extraData.init(cursor, "");

        Objects.requireNonNull(MessageIpcUtils.getMessageCreator());
        return message;
    }

    public static boolean clearAllUnread(Context context, int pkCode) {
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#clearAllUnread error, context is null.");
            return false;
        } else if (pkCode == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#clearAllUnread error, uid is 0.");
            return false;
        }

        ContentValues cv = new ContentValues();
        // Only the unread column is written; other chat fields are left as they are.
        cv.put("unread", 0);


        Uri uri = ChatProvider.getContentUri(pkCode);
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#clearAllUnread error, uri is null.");
            return false;
        }
        // The selection limits the update to chats that still have unread messages, so rows counts
        // only chats actually changed and a false return can also mean there was nothing to clear.
        int rows = context.getContentResolver().update(uri, cv, "unread" + " <> 0", null);

        CommonUtils.logWarnStr("DatabaseUtils#clearAllUnread rows=", rows, "imsdk-db");

        return (rows > 0);
    }

    public static boolean clearUnread(Context context, int uid, List<Long> chatIds) {
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#clearUnread error, context is null.");
            return false;
        } else if (uid == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#clearUnread error, uid is 0.");
            return false;
        } else if (chatIds.isEmpty()) {
            Log2.error("imsdk-db", "DatabaseUtils#clearUnread error, chatIds is null or empty.");
            return false;
        }

        ContentValues cv = new ContentValues();
        cv.put("unread", 0);

        // Builds a comma-separated id list; for chat ids [5, 9] the selection becomes "chatId IN
        // (5,9) AND unread > 0".
        StringBuilder chatIdsStrBuild = new StringBuilder();
        for (Long chatId : chatIds) {
            if (chatIdsStrBuild.length() > 0) {
                chatIdsStrBuild.append(",");
            }

            chatIdsStrBuild.append(chatId);
        }

        String selection = "chatId IN (" + chatIdsStrBuild.toString() + ") AND " + "unread" + " > 0";

        Uri uri = ChatProvider.getContentUri(uid);
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#clearUnread error, uri is null.");
            return false;
        }
        int rows = context.getContentResolver().update(uri, cv, selection, null);

        CommonUtils.logWarnStr("DatabaseUtils#clearUnread rows=", rows, "imsdk-db");
        // True only when at least one listed chat had a positive unread count before this update.
        return (rows > 0);
    }

    public static boolean updateMessage(Context context, int pkCode, long msgId, ContentValues values) {
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessage error, context is null.");
            return false;
        } else if (pkCode == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessage error, uid is 0.");
            return false;
        } else if (msgId <= 0) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessage error, msgId is " + msgId);
            return false;
        } else if (values == null || values.size() <= 0) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessage error, values is empty.");
            return false;
        }

        // The single-message URI is the provider's base URI followed by the path segments msg_id
        // and the id, for example .../msg_id/42, so the update needs no selection.
        Uri uri;
        if (pkCode == 0) {
            Log2.error("imsdk-db", "MessageProvider#getContentUriWithMsgId, error, uid is 0.");
            uri = null;
        } else if (msgId <= 0) {
            Log2.error("imsdk-db", "MessageProvider#getContentUriWithMsgId, error, msgId is " + msgId + ".");
            uri = null;
        } else {
            Uri.Builder builder = MessageProvider.getBaseUriBuilder(pkCode);
            // A null builder leaves uri null, which the check below turns into a false return.
            if (builder != null) {
                builder.appendPath("msg_id");
                builder.appendPath(String.valueOf(msgId));
                uri = builder.build();
            } else {
                uri = null;
            }
        }
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessage error, uri is null.");
            return false;
        }

        // The whole values set is applied to the one row the URI names; the result is true when at
        // least one row changed.
        int rows = context.getContentResolver().update(uri, values, null, null);
        Log2.info("imsdk-db", "DatabaseUtils#updateMessage rows=" + rows + ", values:{" + values + "}");

        return (rows > 0);
    }

    public static boolean updateMessages(Context context, int uid, Set<BigoMessage> messages) {
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessages error, context is null.");
            return false;
        } else if (uid == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessages error, uid is 0.");
            return false;
        } else if (messages.isEmpty()) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessages error, messages is empty.");
            return false;
        }

        // The Set means messages that are equal to each other are written once.
        Uri uri = MessageProvider.getContentUri(uid);
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#updateMessages error, uri is null.");
            return false;
        }

        int index = 0;
        ContentValues[] contentValues = new ContentValues[messages.size()];
        for (BigoMessage message : messages) {
            // Each message is turned into a full row of all its columns, then _id is set from
            // message.id so the row is keyed by the existing id.
            ContentValues values = message.genAllContentValues();
            values.put("_id", message.id);

            // The flag key is put into every row handed to bulkInsert, so the provider receives it
            // with each row.
            values.put("__sql_insert_or_replace__", true);

            contentValues[index++] = values;

        }

        int rows = context.getContentResolver().bulkInsert(uri, contentValues);

        CommonUtils.logWarnStr("DatabaseUtils#updateMessages rows=", rows, "imsdk-db");

        // Success requires one affected row per message; three messages with two rows written give
        // false.
        return (rows == messages.size());
    }

    public static List<BigoMessage> queryMsgReadStatus(Context context, int uid, List<BigoMessage> messages) {
        // On any failure or when nothing matches, an empty list is returned rather than null.
        List<BigoMessage> result = new ArrayList<>();
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#queryMsgReadStatus error, context is null.");
            return result;
        } else if (uid == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#queryMsgReadStatus error, uid is 0.");
            return result;
        } else if (messages.isEmpty()) {
            Log2.error("imsdk-db", "DatabaseUtils#queryMsgReadStatus error, messages is empty.");
            return result;
        }

        Uri uri = MessageProvider.getContentUri(uid);
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#queryMsgReadStatus error, uri is null.");
            return result;
        }
        ArrayList<BigoMessage> copy = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        for (BigoMessage bigoMessage : messages) {
            // Candidates are only messages sent by uid whose readStatus is not yet 1; every other
            // message is ignored.
            if (bigoMessage.uid == uid && bigoMessage.readStatus != 1) {
                copy.add(bigoMessage);
                if (buffer.length() > 0) {
                    buffer.append(" OR ");
                }
                // With candidate sendSeqs 42 and 77 the clause becomes "content LIKE '%42%' OR
                // content LIKE '%77%'", matching any row whose content contains those digits; the
                // exact sendSeq comparison happens in the loop below.
                buffer.append("content").append(" LIKE '%").append(bigoMessage.sendSeq).append("%'");
            }
        }

        // Returning here avoids a query with an empty "()" clause when no message qualified.
        if (copy.isEmpty()) {
            return result;
        }

        // chat id made of the uid in the high 32 bits and chat type 1 in the low bits
        String selection = "(" + buffer.toString() + ")" + " AND " + "chat_id" + " =" + (((long) uid & 0xffffffffL) << 32 | 1L) + "";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        BigoMessage message = messageFromCursor(cursor);
                        // Only rows of message type 10 are read as receipts; other rows the LIKE
                        // clause let through are skipped.
                        if (message.msgType == 10) {
                            BigoReadMessage readMessage = new BigoReadMessage();
                            // The generic row is copied into a read-message object so the sendSeq
                            // it refers to can be read from it.
                            readMessage.copyFrom(message);
                            // mark the candidates whose sendSeq this read receipt refers to
                            Iterator<BigoMessage> iterator = copy.iterator();
                            while (iterator.hasNext()) {
                                BigoMessage next = iterator.next();
                                // A single receipt may mark several candidates that share a
                                // sendSeq. A matched candidate is removed so later receipts
                                // cannot add it to the result again.
                                if (next.sendSeq == readMessage.getReadMessageSendSeq()) {
                                    // The candidate objects from the caller's list are changed in
                                    // place, so the caller sees readStatus set to 1 as well as
                                    // getting them back in the result.
                                    next.readStatus = 1;
                                    result.add(next);
                                    iterator.remove();
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }

                // The cursor is closed early on the normal path; the finally block checks isClosed
                // so it is not closed twice.
                cursor.close();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    public static boolean deleteMessages(Context context, int pkCode, List<BigoMessage> messages) {

        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteMessages error, context is null.");
            return false;
        } else if (pkCode == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteMessages error, uid is 0.");
            return false;
        } else if (messages.isEmpty()) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteMessages error, messages is empty.");
            return false;
        }

        Uri uri = MessageProvider.getContentUri(pkCode);
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteMessages error, uri is null.");
            return false;
        }

        StringBuilder idsStrBuild = new StringBuilder();
        HashSet<Long> chatIds = new HashSet<>();
        // Messages with an id of zero or below are logged and left out of both the id list and the
        // chat set.
        for (BigoMessage bigoMessage : messages) {
            if (bigoMessage.id <= 0) {
                Log2.error("imsdk-db", "DatabaseUtils#deleteMessages error, msgId is " + bigoMessage.id
                        + ", uid=" + bigoMessage.uid + ", sendSeq=" + bigoMessage.sendSeq);
                continue;
            }

            // A HashSet keeps each chat id once even when several deleted messages belong to the
            // same chat; chat id 0 is never added.
            if (bigoMessage.chatId != 0) {
                chatIds.add(bigoMessage.chatId);
            }

            if (idsStrBuild.length() > 0) {
                idsStrBuild.append(",");
            }

            idsStrBuild.append(bigoMessage.id);
        }

        // For message ids 3 and 8 the selection is "_id IN (3,8)".
        String selection = "_id" + " IN (" + idsStrBuild.toString() + ")";
        int rows = context.getContentResolver().delete(uri, selection, null);
        Log2.info("imsdk-db", "DatabaseUtils#deleteAllMessages, rows=" + rows);

        // Unread counters of the touched chats are reset after the delete; an empty chat set makes
        // clearUnread log and return false, and its result never affects this method's return.
        clearUnread(context, pkCode, new ArrayList<>(chatIds));

        // The result reflects only the delete: true when at least one message row was removed.
        return (rows > 0);
    }

    public static boolean deleteAllMessages(Context context, int pkCode) {
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteAllMessages error, context is null.");
            return false;
        } else if (pkCode == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteAllMessages error, uid is 0.");
            return false;
        }

        Uri uri;
        if (pkCode == 0) {
            Log2.error("imsdk-db", "MessageProvider#getDeleteAllContentUri, error, uid is 0.");
            uri = null;
        } else {
            // The delete-all URI is the base message URI plus the delete_all segment, and the
            // delete passes no selection, leaving the scope to that URI.
            Uri.Builder builder = MessageProvider.getBaseUriBuilder(pkCode);
            if (builder != null) {
                builder.appendPath("delete_all");
                uri = builder.build();
            } else {
                uri = null;
            }
        }
        if (uri == null) {
            Log2.error("imsdk-db", "DatabaseUtils#deleteAllMessages error, uri is null.");
            return false;
        }
        int rows = context.getContentResolver().delete(uri, null, null);

        Log2.info("imsdk-db", "DatabaseUtils#deleteAllMessages, result=" + (rows > 0));

        // Every chat of this user gets its unread count reset after the delete, whatever the
        // delete result was.
        clearAllUnread(context, pkCode);

        return (rows > 0);
    }

    /**
     * Returns a client for the provider behind uri, or null both when none could be acquired and
     * when acquiring threw; a non-null client belongs to the caller, who must release or close it
     * when done.
     */
    public static ContentProviderClient ensureProvider(@NonNull Context context, @NonNull Uri uri) {
        try {
            ContentProviderClient client = context.getContentResolver()
                    .acquireContentProviderClient(uri);
            if (client == null) {
                Log2.error("imsdk-db", "ensureProvider, Failed to acquire provider info for uri " + uri);
            }
            return client;
        } catch (Exception e) {
            Log2.error("imsdk-db", "ensureProvider error.", e);
            return null;
        }
    }
}
