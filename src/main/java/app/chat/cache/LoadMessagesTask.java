/*
 * Loads one page of older messages for a chat from the message content provider, stopping before
 * the draft's message when that message has a time and an id. The rows become messages,
 * sending-state fixes and read status are written back to the database, and each message is
 * offered to the ChatCache. Listeners then get either the chat's whole cached list (reload) or
 * only the newly added messages on the UI thread. Last, the sync state is refreshed, and
 * pullMessages is called for 10 messages if the chat is still not synced.
 */
package app.chat.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import com.draravik.sdk.message.database.content.MessageProvider;

import app.util.CommonUtils;
import app.message.ipc.MessageIpcUtils;
import app.chat.MessageNotifier;
import app.chat.NotifyRangeLoaded;
import im.sdk.base.ImManager;
import sdk.core.message.impl.chat.Draft;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import app.log.Log2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * 从数据库加载历史消息的task
 */
public class LoadMessagesTask implements Runnable {

    public final ChatManager chatManager;
    public final long chatId;
    public final byte limit;
    public final boolean reload;

    public LoadMessagesTask(ChatManager chatManager, long chatId, byte limit, boolean reload) {
        this.chatManager = chatManager;
        this.chatId = chatId;
        this.limit = limit;
        this.reload = reload;
    }

    @Override
    public void run() {
        // The loading flag is set only when this chat is the one shown; a task for another chat
        // leaves ChatState alone.
        if (chatManager.chatState.getChatId() == chatId) {
            chatManager.chatState.isLoadingHistory = true;
        }
        long time = 0;
        long id = 0;
        // The draft message's time and _id mark where the page ends; with no draft message both
        // stay 0 and the query covers the whole chat.
        Draft item = chatManager.chatCache.getChatItem(chatId);
        if (item != null && item.draftMessage != null) {
            time = item.draftMessage.time;
            id = item.draftMessage.id;
        }
        Log2.info("imsdk-message", "ChatManager#loadMessages chatId=" + chatId + ", limit=" + limit + ", time=" + time);
        long startTime = SystemClock.elapsedRealtime();
        Context context = MessageIpcUtils.getContext();
        int uid = MessageIpcUtils.getCurrentUid();
        List<BigoMessage> messages = new ArrayList<>();
        // Each failed precondition logs and leaves messages empty, so the rest of run still clears
        // the flag and notifies with no messages.
        if (context == null) {
            Log2.error("imsdk-db", "DatabaseUtils#queryHistoryMessages error, context is null.");
        } else if (uid == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#queryHistoryMessages error, uid is 0.");
        } else if (chatId == 0) {
            Log2.error("imsdk-db", "DatabaseUtils#queryHistoryMessages error, chatId is 0.");
        } else if (limit <= 0) {
            Log2.error("imsdk-db", "DatabaseUtils#queryHistoryMessages error, count is " + limit);
        } else {
            Uri uri = MessageProvider.getContentUri(uid);
            if (uri == null) {
                Log2.error("imsdk-db", "DatabaseUtils#queryHistoryMessages error, uri is null.");
            } else {
                Cursor cursor = null;
                try {
                    // Sorting newest first with LIMIT takes the limit rows just before the anchor;
                    // for time=1000 and id=50 those are rows at time 1000 with _id below 50, plus
                    // all earlier rows.
                    String sortOrder = "time DESC,_id DESC LIMIT " + limit;
                    // page before the given message: same time with smaller _id, or an earlier time
                    String selection = time > 0 && id > 0
                            ? "CASE WHEN time = " + time + " THEN (time = " + time + " AND _id < " + id
                            + ") ELSE time < " + time + " END AND chat_id = " + chatId
                            : "chat_id = " + chatId;
                    cursor = context.getContentResolver().query(uri, null, selection, null, sortOrder);
                    if (cursor != null) {
                        // Reading from the last row back to the first puts messages in
                        // oldest-to-newest order.
                        if (cursor.moveToLast()) {
                            do {
                                messages.add(DatabaseUtils2.messageFromCursor(cursor));
                            } while (cursor.moveToPrevious());
                        }
                        // It is closed here and again in finally only if still open, so the cursor
                        // is closed once whether or not the loop throws.
                        cursor.close();
                    }
                } catch (Exception e) {
                    // logged, the cursor is closed below
                    Log2.error("imsdk-db", "DatabaseUtils#queryHistoryMessages error, " + e);
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        // do update
        Set<BigoMessage> messagesToUpdate = new HashSet<>();
        List<BigoMessage> usefulMessages = new ArrayList<>();
        if (!CommonUtils.isCollectionEmpty(messages)) {
            for (BigoMessage message : messages) {
                // Messages stored with status 12 are set to 11 in memory and queued to be written
                // back.
                if (message.status == 12) {
                    message.status = 11;
                    messagesToUpdate.add(message);
                }
            }
            // Whatever queryMsgReadStatus returns is written back together with the status fixes
            // in a single updateMessages call.
            List<BigoMessage> readMessages = DatabaseUtils2.queryMsgReadStatus(MessageIpcUtils.getContext(), chatManager.chatCache.currentUid, messages);
            usefulMessages = readMessages;
        }
        if (!CommonUtils.isCollectionEmpty(usefulMessages)) {
            messagesToUpdate.addAll(usefulMessages);
        }
        if (!CommonUtils.isCollectionEmpty(messagesToUpdate)) {
            DatabaseUtils2.updateMessages(MessageIpcUtils.getContext(), chatManager.chatCache.currentUid, messagesToUpdate);
        }
        Log2.info("imsdk-message", "ChatManager#loadMessages use time=" + (SystemClock.elapsedRealtime() - startTime));
        // The flag is cleared only if this chat is still current, so a page that finishes after a
        // chat switch leaves the new chat's flag alone.
        if (chatManager.chatState.getChatId() == chatId) {
            chatManager.chatState.isLoadingHistory = false;
        }
        // store and notify
        ChatCache chatCache = chatManager.chatCache;
        MessageThreads.assertOnImThread();
        ArrayList<BigoMessage> validMessages = new ArrayList<>();
        // Going from newest to oldest, each message is offered to the cache; only those that
        // addHistoryMessage accepts go into validMessages, which therefore ends up newest first.
        for (int i = messages.size() - 1; i >= 0; i--) {
            BigoMessage message = messages.get(i);
            if (chatCache.addHistoryMessage(message)) {
                validMessages.add(message);
            }
        }
        // reverse back to the query order
        int size = validMessages.size();
        if (size > 0) {
            // Swaps ends toward the middle: for size 5, i runs from 0 to 2 and swaps 0 with 4, 1
            // with 3, and 2 with itself; for size 4 it swaps 0 with 3 and 1 with 2.
            for (int i = 0; i <= (size - 1) / 2; i++) {
                int j = size - 1 - i;
                BigoMessage message = validMessages.get(j);
                validMessages.set(j, validMessages.get(i));
                validMessages.set(i, message);
            }
        }
        // With reload, the listener gets the chat's full cached list on this thread; otherwise
        // only the newly added range is posted to the UI thread.
        if (reload) {
            List list = chatCache.getChatMessages(chatId, BigoMessage.DEFAULT_CREATOR);
            MessageNotifier.INSTANCE.onAfterLoaded(chatId, list);
        } else {
            MessageNotifier notifier = MessageNotifier.INSTANCE;
            CommonUtils.runOnUiThread(new NotifyRangeLoaded(notifier, chatId, validMessages));
        }
        chatCache.syncState.update(chatId);
        // If the refreshed sync state still reports the chat as not synced, 10 more messages are
        // pulled.
        if (!chatCache.syncState.isSynced(chatId)) {
            chatCache.pullMessages(chatId, 10, true, false);
        }
    }
}
