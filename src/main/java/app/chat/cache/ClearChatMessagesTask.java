/*
 * Clears the stored messages of chats, either for every chat of the current user or for a given
 * list of chat ids, and then brings the in-memory ChatCache in line. With clearAll it resets the
 * manager state, deletes all messages through DatabaseUtils2 and empties the cache only when that
 * delete reports success. Otherwise it queues a RevokeChatMessagesTask on the IM thread. It then
 * deletes rows through the message content provider in batches and clears unread counts. For each
 * batch that removed rows, it drops the cached messages, resets the chat items and notifies
 * listeners.
 */
package app.chat.cache;

import android.content.Context;
import android.net.Uri;

import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.chat.MessageNotifier;
import sdk.core.message.impl.chat.Draft;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * Must run on the IM thread, since the cache update asserts it; each element of chatIds must be a
 * Long or the cast in the loop throws ClassCastException.
 */
public class ClearChatMessagesTask implements Runnable {
    public final ChatManager chatManager;
    public final boolean clearAll;
    public final List chatIds;

    public ClearChatMessagesTask(ChatManager chatManager, boolean clearAll, List chatIds) {
        this.chatManager = chatManager;
        this.clearAll = clearAll;
        this.chatIds = chatIds;
    }

    @Override
    public void run() {
        if (clearAll) {
            Log2.d("imsdk-message", "ChatManager#clearMessageByChatIds clearAll");
            ChatManager.resetState(chatManager);
            // The cache is cleared only on a true result, so a failed database delete leaves the
            // cached messages in place.
            boolean deleted = DatabaseUtils2.deleteAllMessages(MessageIpcUtils.getContext(), chatManager.chatCache.currentUid);
            if (deleted) {
                chatManager.chatCache.clearAll();
            }
            return;
        }
        if (chatIds == null || chatIds.isEmpty()) {
            Log2.e("imsdk-message", "ChatManager#clearMessageByChatIds chatIds is empty.");
            return;
        }
        // Queued through MessageThreads before any database work; the deletion below does not use
        // its result.
        MessageThreads.runOnImThread(new RevokeChatMessagesTask(chatManager, chatIds));
        // delete in batches of at most 100 chats
        ArrayList<Long> collect = new ArrayList<>();
        int chatIdsSize = this.chatIds.size();
        for (int i = 0; i < chatIdsSize; i++) {
            collect.add((Long) chatIds.get(i));
            // A batch is flushed when it reaches 100 ids or at the last id: with 250 ids, flushes
            // happen at i = 99, 199 and 249 with batch sizes 100, 100 and 50.
            if (i != chatIdsSize - 1 && collect.size() != 100) {
                continue;
            }
            Context context = MessageIpcUtils.getContext();
            // A missing context, a uid of 0 or a null URI makes the batch count as not deleted, so
            // its cache entries stay untouched.
            int uid = chatManager.chatCache.currentUid;
            boolean deleted;
            if (context == null) {
                Log2.e("imsdk-db", "DatabaseUtils#deleteChatMessages error, context is null.");
                deleted = false;
            } else if (uid == 0) {
                Log2.e("imsdk-db", "DatabaseUtils#deleteMessages error, uid is 0.");
                deleted = false;
            } else if (collect.isEmpty()) {
                Log2.e("imsdk-db", "DatabaseUtils#deleteMessages error, chatIds is empty.");
                deleted = false;
            } else {
                Uri uri = MessageProvider.getContentUri(uid);
                if (uri == null) {
                    Log2.e("imsdk-db", "DatabaseUtils#deleteMessages error, uri is null.");
                    deleted = false;
                } else {
                    StringBuilder builder = new StringBuilder();
                    // Null and zero ids are logged and left out of the IN list; the separator is
                    // added only after an accepted id, so 5, null, 7 becomes 5,7.
                    for (Long chatId : collect) {
                        if (chatId != null && chatId.longValue() != 0L) {
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(chatId.longValue());
                            continue;
                        }
                        Log2.e("imsdk-db", "DatabaseUtils#deleteChatMessages error, chatId is " + chatId);
                    }
                    String where = "chat_id IN (" + builder.toString() + ")";
                    int rows = context.getContentResolver().delete(uri, where, null);
                    Log2.d("imsdk-db", "DatabaseUtils#deleteChatMessages, rows=" + rows);
                    // Unread counts are cleared for the whole batch even when no rows matched,
                    // while deleted becomes true only if at least one row went away.
                    DatabaseUtils2.clearUnread(context, uid, new ArrayList<>(collect));
                    deleted = rows > 0;
                }
            }
            if (deleted) {
                ChatCache chatCache = chatManager.chatCache;
                MessageThreads.assertOnImThread();
                if (collect.isEmpty()) {
                    Log2.e("imsdk-message", "ChatCache#deleteMessageByChats chatIds is null or empty.");
                } else {
                    ArrayList<Long> clearedChatIds = new ArrayList<>();
                    for (Long chatId : collect) {
                        // Chats with a cached message list are collected for the notification;
                        // empty records whether that list held any messages, and a chat without a
                        // list counts as empty.
                        LinkedList<BigoMessage> messages = chatCache.chatMessages.get(chatId);
                        boolean empty;
                        if (messages != null) {
                            chatCache.chatMessages.remove(chatId);
                            clearedChatIds.add(chatId);
                            empty = messages.isEmpty();
                        } else {
                            empty = true;
                        }
                        chatCache.lastMessages.remove(chatId);
                        Draft item = chatCache.chatItems.get(chatId);
                        if (item != null) {
                            // update is called before the draft, latest and last messages are
                            // dropped and state is set to 0; the item is reordered only if its
                            // cached list held messages.
                            chatCache.chatItems.update(item, 0);
                            item.draftMessage = null;
                            item.latestMessage = null;
                            item.lastMessage = null;
                            item.state = 0;
                            if (!empty) {
                                chatCache.chatItems.reorder(item.chatId, -1);
                            }
                        }
                    }
                    // Listeners hear only about chats that had a cached message list, once per
                    // batch.
                    if (!clearedChatIds.isEmpty()) {
                        MessageNotifier notifier = MessageNotifier.INSTANCE;
                        notifier.onIdsDeleted(clearedChatIds);
                    }
                }
            }
            // Emptying the buffer starts the next batch while the index keeps walking the full
            // list.
            collect.clear();
        }
    }
}
