/*
 * Deletes chats for the current user from the chat content provider and from ChatCache, either all
 * of them or a given list of chat ids, then notifies MessageNotifier through onRecalled. The
 * all-chats path resets the manager, deletes through a delete_all URI and replaces the cache
 * stores with fresh empty ones. The list path queues a RevokeChatMessagesTask on the IM thread,
 * sends one bulk request to a bulk_delete URI and removes each id from the three cache maps. In
 * both paths the cache is changed whatever the provider result was.
 */
package app.chat.cache;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.collection.LongSparseArray;

import com.draravik.sdk.message.database.content.ChatProvider;

import java.util.ArrayList;
import java.util.List;

import app.chat.MessageNotifier;
import app.message.sync.MessageThreads;
import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

public class DeleteChatsTask implements Runnable {
    public final ChatManager chatManager;
    public final boolean deleteAll;
    public final List chatIds;

    public DeleteChatsTask(ChatManager chatManager, boolean deleteAll, List chatIds) {
        this.chatManager = chatManager;
        this.deleteAll = deleteAll;
        this.chatIds = chatIds;
    }

    @Override
    public void run() {
        if (this.deleteAll) {
            Log2.d("imsdk-message", "ChatManager#deleteChats deleteAll");
            ChatManager.resetState(chatManager);
            Context context = MessageIpcUtils.getContext();
            int uid = chatManager.chatCache.currentUid;
            if (context == null) {
                Log2.e("imsdk-db", "DatabaseUtils#deleteAllChats error, context is null.");
            } else if (uid == 0) {
                Log2.e("imsdk-db", "DatabaseUtils#deleteAllChats error, uid is 0.");
            } else {
                Uri uri;
                if (uid == 0) {
                    Log2.e("imsdk-db", "ChatProvider#getDeleteAllContentUri, error, uid is 0.");
                    uri = null;
                } else {
                    Uri.Builder builder = ChatProvider.getBaseUriBuilder(uid);
                    if (builder != null) {
                        builder.appendPath("delete_all");
                        uri = builder.build();
                    } else {
                        uri = null;
                    }
                }
                if (uri == null) {
                    Log2.e("imsdk-db", "DatabaseUtils#deleteAllChats error, uri is null.");
                } else {
                    int rows = context.getContentResolver().delete(uri, null, null);
                    Log2.d("imsdk-db", "DatabaseUtils#deleteAllChats, result=" + (rows > 0));
                }
            }
            // Runs even when the context, uid or URI was missing, so the cache is emptied
            // regardless of the database outcome; new instances replace the old stores rather than
            // clearing them.
            ChatCache chatCache = this.chatManager.chatCache;
            MessageThreads.assertOnImThread();
            chatCache.chatItems = new ChatItemStore();
            chatCache.lastMessages = new LongSparseArray<>();
            chatCache.chatMessages = new LongSparseArray<>();
            // On this path the flag is true and the list is empty, whereas the list path passes
            // false with the removed ids.
            MessageNotifier.INSTANCE.onRecalled(true, new ArrayList<>());
            return;
        }
        if (chatIds == null || chatIds.isEmpty()) {
            Log2.e("imsdk-message", "ChatManager#deleteChats chatIds is empty.");
            return;
        }
        MessageThreads.runOnImThread(new RevokeChatMessagesTask(chatManager, chatIds));
        Context context = MessageIpcUtils.getContext();
        int uid = chatManager.chatCache.currentUid;
        if (context == null) {
            Log2.e("imsdk-db", "DatabaseUtils#deleteChats error, context is null.");
        } else if (uid == 0) {
            Log2.e("imsdk-db", "DatabaseUtils#deleteChats error, uid is 0.");
        } else if (chatIds != null && !chatIds.isEmpty()) {
            // Builds one ContentValues per chat id under the key chatId; each element must be a
            // Long or the cast throws ClassCastException.
            ContentValues[] values = new ContentValues[chatIds.size()];
            for (int i = 0; i < chatIds.size(); i++) {
                values[i] = new ContentValues();
                values[i].put("chatId", (Long) chatIds.get(i));
            }
            Uri uri = null;
            if (uid == 0) {
                Log2.e("imsdk-db", "ChatProvider#getBulkDeleteContentUri, error, uid is 0.");
            } else {
                Uri.Builder builder = ChatProvider.getBaseUriBuilder(uid);
                if (builder != null) {
                    builder.appendPath("bulk_delete");
                    uri = builder.build();
                }
            }
            if (uri == null) {
                Log2.e("imsdk-db", "DatabaseUtils#deleteChats error, uri is null.");
            } else {
                // the provider deletes the given chats on bulk insert to this uri
                Log2.d("imsdk-db", "DatabaseUtils#deleteChats, rows=" + context.getContentResolver().bulkInsert(uri, values));
            }
        } else {
            Log2.e("imsdk-db", "DatabaseUtils#deleteChats error, chatIds is empty.");
        }
        // As on the all-chats path, the cache is updated whether or not the provider call
        // succeeded, after asserting the IM thread.
        ChatCache chatCache = this.chatManager.chatCache;
        MessageThreads.assertOnImThread();
        if (chatIds != null && !chatIds.isEmpty()) {
            ArrayList<Long> deletedChatIds = new ArrayList<>();
            for (Long chatId : (List<Long>) chatIds) {
                chatCache.chatMessages.remove(chatId);
                chatCache.lastMessages.remove(chatId);
                // Only ids that ChatItemStore reports as removed are announced, so an id with no
                // cached item is left out of the notification even though its message entries were
                // dropped.
                if (chatCache.chatItems.remove(chatId)) {
                    deletedChatIds.add(chatId);
                }
            }
            // No notification goes out when none of the ids had a cached item.
            if (!deletedChatIds.isEmpty()) {
                MessageNotifier.INSTANCE.onRecalled(false, deletedChatIds);
            }
        } else {
            Log2.e("imsdk-message", "ChatCache#deleteChats chatIds is null or empty.");
        }
    }
}
