package app.chat.cache;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.chat.MessageNotifier;
import app.log.Log2;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import sdk.core.message.impl.chat.Draft;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.SimpleMessage;

/**
 * Owner of the chat cache of the current user: the cached chats and messages, the state of the
 * chat on screen and the upload queue. Created once by the message providers.
 */
public class ChatManager {
    public static ChatManager instance;
    public static Context context;

    public final ChatCache chatCache = new ChatCache();
    public final ChatState chatState = new ChatState();
    public final UploadManager uploadManager = new UploadManager();

    public static synchronized void init(Context ctx) {
        if (instance != null) {
            return;
        }
        Log2.i("imsdk-message", "ChatManager#init");
        context = ctx;
        instance = new ChatManager();
    }

    public static ChatManager getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Drops the loading flag and every pending upload; the cached messages are left to the caller.
     */
    public static void resetState(ChatManager manager) {
        manager.chatState.isLoadingHistory = false;
        MessageThreads.runOnImThread(new ClearUploadStateTask(manager.uploadManager));
    }

    /**
     * Switches the cache to another user (0 after logout); the previous user's cache is dropped.
     */
    public void setCurrentUid(int uid) {
        if (chatCache.currentUid == uid) {
            return;
        }
        Log2.i("imsdk-message", "ChatManager#setCurrentUid " + chatCache.currentUid + " -> " + uid);
        chatCache.currentUid = uid;
        resetState(this);
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                chatCache.clearAll();
            }
        });
    }

    public void ensureUid(int uid) {
        if (uid != 0 && chatCache.currentUid != uid) {
            setCurrentUid(uid);
        }
    }

    /**
     * Sets the chat on screen and whether it is in the foreground; a chat brought to the
     * foreground has its unread count cleared.
     */
    public void updateChatStatus(final long chatId, final boolean active, final byte chatType) {
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                chatState.isActive = active;
                Draft chat = chatId == 0 ? Draft.defaultDraft : chatCache.getChatItem(chatId);
                if (chat == null) {
                    chat = new Draft();
                    chat.chatId = chatId;
                    chat.chatType = chatType;
                }
                chatState.currentChat = chat;
                if (active && chatId != 0) {
                    chat.unreadCount = 0;
                    DatabaseUtils2.clearUnread(context, chatCache.currentUid, Collections.singletonList(chatId));
                }
            }
        });
    }

    /**
     * Stores the new status of one message and applies it to the cached copy.
     */
    public void updateMessageStatus(long chatId, long msgId, byte status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        DatabaseUtils2.updateMessage(context, chatCache.currentUid, msgId, values);
        MessageThreads.runOnImThread(new UpdateMessageStatusTask(this, chatId, msgId, status));
    }

    /**
     * Stores the whole message and applies it to the cached copy.
     */
    public void updateMessage(BigoMessage message) {
        DatabaseUtils2.updateMessage(context, chatCache.currentUid, message.id, message.genAllContentValues());
        MessageThreads.runOnImThread(new NotifyMessageTask(this, false, message));
    }

    /**
     * Applies status and time changes already stored in the database to the cached messages and
     * tells the listeners. A chat id of 0 searches every cached chat.
     */
    public void onMessagesUpdated(final List<SimpleMessage> messages) {
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                List<BigoMessage> updated = new ArrayList<>();
                for (SimpleMessage simple : messages) {
                    for (int i = 0; i < chatCache.chatMessages.size(); i++) {
                        if (simple.chatId != 0 && chatCache.chatMessages.keyAt(i) != simple.chatId) {
                            continue;
                        }
                        LinkedList<BigoMessage> cached = chatCache.chatMessages.valueAt(i);
                        BigoMessage found = null;
                        if (cached != null) {
                            for (BigoMessage message : cached) {
                                if (message.id == simple.msgId) {
                                    found = message;
                                    break;
                                }
                            }
                        }
                        if (found != null) {
                            if (simple.status != 0) {
                                found.status = simple.status;
                            }
                            if (simple.time != 0) {
                                found.time = simple.time;
                            }
                            updated.add(found);
                            break;
                        }
                    }
                }
                if (!updated.isEmpty()) {
                    MessageNotifier.INSTANCE.onMessagesUpdated(updated);
                }
            }
        });
    }
}
