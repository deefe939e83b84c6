package app.chat.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.collection.LongSparseArray;

import com.draravik.sdk.message.database.content.ChatProvider;
import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.apm.util.AppUtils2;
import app.chat.MessageNotifier;
import app.log.Log2;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import sdk.core.message.impl.chat.Draft;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * In-memory cache of the current user's chats and of the messages loaded per chat (oldest first).
 * Only the chats in the LRU keep all their messages; the others are trimmed on a timer. Changed on
 * the IM thread only.
 */
public class ChatCache {
    /** Chats that keep all their cached messages. */
    private static final int LRU_CHATS = 10;
    /** Delay of the trim timer, restarted by each scheduled trim. */
    private static final long TRIM_DELAY_MS = 10000;

    public int currentUid;
    public ChatItemStore chatItems = new ChatItemStore();
    /** Newest message of each chat. */
    public LongSparseArray<BigoMessage> lastMessages = new LongSparseArray<>();
    public LongSparseArray<LinkedList<BigoMessage>> chatMessages = new LongSparseArray<>();
    public final SyncState syncState = new SyncState();
    public final ChatLruCache debouncer = new ChatLruCache(LRU_CHATS, new ChatCacheLoader(this));
    /** Chats waiting for the trim timer, with the number of messages each keeps. */
    private final LongSparseArray<Integer> pendingTrims = new LongSparseArray<>();

    /**
     * Posted on the UI handler by scheduleTrimTask; runs the pending trims on the IM thread.
     */
    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            MessageThreads.runOnImThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < pendingTrims.size(); i++) {
                        trim(pendingTrims.keyAt(i), pendingTrims.valueAt(i));
                    }
                    pendingTrims.clear();
                }
            });
        }
    };

    /**
     * LRU listener of this cache; ChatLoadTask reads the cache back from it.
     */
    public static class ChatCacheLoader implements ChatLruCache.ChatEvictionListener {
        public final ChatCache chatCache;

        public ChatCacheLoader(ChatCache chatCache) {
            this.chatCache = chatCache;
        }
    }

    /**
     * The chats whose history has been loaded from the database once.
     */
    public static class SyncState {
        private final Set<Long> loaded = new HashSet<>();

        public void update(long chatId) {
            loaded.add(chatId);
        }

        public boolean isSynced(long chatId) {
            return loaded.contains(chatId);
        }

        public void clear() {
            loaded.clear();
        }
    }

    /**
     * Drops everything cached and, when a user is set, reloads that user's chat list.
     */
    public void clearAll() {
        MessageThreads.assertOnImThread();
        chatItems = new ChatItemStore();
        lastMessages.clear();
        chatMessages.clear();
        syncState.clear();
        debouncer.clear();
        pendingTrims.clear();
        AppUtils2.removeCallbacks(timerTask);
        MessageNotifier.INSTANCE.onClear();
        if (currentUid != 0) {
            loadChats();
        }
    }

    /**
     * Reads the chat list (chats of type 3 excluded, as in the chat list query) and the newest
     * message of each chat from the database, replaces the cached chat items with them and tells
     * the listeners.
     */
    public void loadChats() {
        MessageThreads.assertOnImThread();
        Context context = MessageIpcUtils.getContext();
        if (context == null || currentUid == 0) {
            Log2.error("imsdk-message", "ChatCache#loadChats error, context is null or uid is 0.");
            return;
        }
        Uri chatsUri = ChatProvider.getContentUri(currentUid);
        Uri lastUri = MessageProvider.getLastMessagesUri(currentUid);
        if (chatsUri == null || lastUri == null) {
            return;
        }
        LongSparseArray<BigoMessage> newest = new LongSparseArray<>();
        ChatItemStore store = new ChatItemStore();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(lastUri, null, "_id > ?", new String[]{"0"}, null);
            while (cursor != null && cursor.moveToNext()) {
                BigoMessage message = DatabaseUtils2.messageFromCursor(cursor);
                newest.put(message.chatId, message);
            }
            if (cursor != null) {
                cursor.close();
            }
            cursor = context.getContentResolver().query(chatsUri, null, "chatType <> ?", new String[]{"3"}, null);
            while (cursor != null && cursor.moveToNext()) {
                Draft item = DatabaseUtils2.chatFromCursor(cursor);
                if (item == null) {
                    continue;
                }
                BigoMessage last = lastMessages.get(item.chatId, newest.get(item.chatId));
                item.lastMessage = last;
                item.latestMessage = last;
                store.put(item.chatId, item);
            }
        } catch (Exception e) {
            Log2.error("imsdk-message", "ChatCache#loadChats error.", e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        for (int i = 0; i < newest.size(); i++) {
            if (lastMessages.get(newest.keyAt(i)) == null) {
                lastMessages.put(newest.keyAt(i), newest.valueAt(i));
            }
        }
        chatItems = store;
        for (int i = 0; i < chatMessages.size(); i++) {
            refreshItem(chatMessages.keyAt(i));
        }
        MessageNotifier.INSTANCE.onRefresh();
    }

    public Draft getChatItem(long chatId) {
        return chatItems.get(chatId);
    }

    /**
     * A copy of the cached messages of a chat, oldest first; empty when none are cached.
     */
    public List<BigoMessage> getChatMessages(long chatId, BigoMessage.MessageCreator creator) {
        LinkedList<BigoMessage> messages = chatMessages.get(chatId);
        return messages != null ? new ArrayList<>(messages) : new ArrayList<BigoMessage>();
    }

    /**
     * Makes the chat on screen use this item when it is the same chat.
     */
    public void syncCurrentChat(Draft item) {
        ChatState state = ChatManager.getInstance().chatState;
        if (item != null && state.getChatId() == item.chatId) {
            state.currentChat = item;
        }
    }

    /**
     * Adds a stored message to its chat in time order; a message already cached is skipped.
     */
    public void addMessage(BigoMessage message) {
        MessageThreads.assertOnImThread();
        LinkedList<BigoMessage> messages = chatMessages.get(message.chatId);
        if (messages == null) {
            messages = new LinkedList<>();
            chatMessages.put(message.chatId, messages);
        }
        if (messages.contains(message)) {
            return;
        }
        ListIterator<BigoMessage> iterator = messages.listIterator(messages.size());
        while (iterator.hasPrevious()) {
            if (iterator.previous().time <= message.time) {
                iterator.next();
                break;
            }
        }
        iterator.add(message);
        BigoMessage last = lastMessages.get(message.chatId);
        if (last == null || last.time <= message.time) {
            lastMessages.put(message.chatId, message);
        }
        refreshItem(message.chatId);
    }

    /**
     * Adds a message loaded from history (older than every cached one) to the front of its chat.
     * Returns false when it is already cached.
     */
    public boolean addHistoryMessage(BigoMessage message) {
        MessageThreads.assertOnImThread();
        if (message.chatId == 0) {
            return false;
        }
        LinkedList<BigoMessage> messages = chatMessages.get(message.chatId);
        if (messages == null) {
            messages = new LinkedList<>();
            chatMessages.put(message.chatId, messages);
        } else if (messages.contains(message)) {
            return false;
        }
        messages.addFirst(message);
        if (lastMessages.get(message.chatId) == null) {
            lastMessages.put(message.chatId, messages.getLast());
        }
        refreshItem(message.chatId);
        return true;
    }

    /**
     * Adds messages just stored by the provider, per chat id. Chats get an item (from the database
     * or created), unread counts grow by the peers' messages of chats not on screen, and the
     * listeners hear of the new messages.
     */
    public void addReceiveMessages(LongSparseArray<List<BigoMessage>> received) {
        MessageThreads.assertOnImThread();
        ChatState state = ChatManager.getInstance().chatState;
        List<BigoMessage> added = new ArrayList<>();
        for (int i = 0; i < received.size(); i++) {
            long chatId = received.keyAt(i);
            List<BigoMessage> messages = received.valueAt(i);
            if (chatId == 0 || messages == null || messages.isEmpty()) {
                continue;
            }
            int unread = 0;
            for (BigoMessage message : messages) {
                addMessage(message);
                added.add(message);
                if (message.uid != currentUid && message.showUnread()) {
                    unread++;
                }
            }
            Draft item = ensureChatItem(chatId, messages.get(0).chatType);
            if (item != null) {
                boolean onScreen = state.isActive && state.getChatId() == chatId;
                chatItems.update(item, onScreen ? 0 : unread);
            }
            debouncer.add(chatId);
            if (!debouncer.contains(chatId)) {
                scheduleTrim(chatId, 10);
            }
        }
        if (!added.isEmpty()) {
            MessageNotifier.INSTANCE.onMessagesReceived(added);
        }
    }

    /**
     * The cached item of a chat, else the stored one, else a newly created one; null on failure.
     */
    public Draft ensureChatItem(long chatId, byte chatType) {
        Draft item = chatItems.get(chatId);
        if (item != null) {
            return item;
        }
        Context context = MessageIpcUtils.getContext();
        item = DatabaseUtils2.queryChat(context, currentUid, chatId);
        if (item == null) {
            item = DatabaseUtils2.createChat(context, currentUid, chatId, chatType);
        }
        if (item == null) {
            Log2.error("imsdk-message", "ChatCache#ensureChatItem, chatItem is null.");
            return null;
        }
        chatItems.put(chatId, item);
        refreshItem(chatId);
        syncCurrentChat(item);
        return item;
    }

    /**
     * Sets the status of a cached message (searching every chat when chatId is 0) and tells the
     * listeners.
     */
    public void updateMessageStatus(long chatId, long msgId, byte status) {
        MessageThreads.assertOnImThread();
        BigoMessage message = findMessage(chatId, msgId);
        if (message == null || message.status == status) {
            return;
        }
        message.status = status;
        List<BigoMessage> updated = new ArrayList<>();
        updated.add(message);
        MessageNotifier.INSTANCE.onMessagesUpdated(updated);
    }

    /**
     * Copies a changed message onto its cached copy (replacing the copy when the type changed) and
     * tells the listeners; a message not cached is ignored.
     */
    public void updateMessage(BigoMessage message) {
        MessageThreads.assertOnImThread();
        if (message == null) {
            return;
        }
        LinkedList<BigoMessage> messages = chatMessages.get(message.chatId);
        if (messages == null) {
            return;
        }
        ListIterator<BigoMessage> iterator = messages.listIterator();
        while (iterator.hasNext()) {
            BigoMessage cached = iterator.next();
            if (!cached.equals(message)) {
                continue;
            }
            if (cached != message && !cached.copyFrom(message)) {
                iterator.set(message);
                cached = message;
            }
            if (message.equals(lastMessages.get(message.chatId))) {
                lastMessages.put(message.chatId, cached);
            }
            refreshItem(message.chatId);
            List<BigoMessage> updated = new ArrayList<>();
            updated.add(cached);
            MessageNotifier.INSTANCE.onMessagesUpdated(updated);
            return;
        }
    }

    /**
     * The cached message with this id, in one chat or in every chat when chatId is 0.
     */
    public BigoMessage findMessage(long chatId, long msgId) {
        for (int i = 0; i < chatMessages.size(); i++) {
            if (chatId != 0 && chatMessages.keyAt(i) != chatId) {
                continue;
            }
            LinkedList<BigoMessage> messages = chatMessages.valueAt(i);
            if (messages == null) {
                continue;
            }
            for (BigoMessage message : messages) {
                if (message.id == msgId) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Trims a chat to its newest messages at the next timer run.
     */
    public void scheduleTrim(long chatId, int keepCount) {
        scheduleTrimTask(chatId, keepCount, true, false);
    }

    /**
     * Trims a chat to its newest keepCount messages, now or at the next timer run. With skipCurrent
     * the chat on screen is left whole.
     */
    public void scheduleTrimTask(long chatId, int keepCount, boolean skipCurrent, boolean now) {
        MessageThreads.assertOnImThread();
        if (skipCurrent && ChatManager.getInstance().chatState.getChatId() == chatId) {
            return;
        }
        if (now) {
            trim(chatId, keepCount);
            return;
        }
        pendingTrims.put(chatId, keepCount);
        AppUtils2.removeCallbacks(timerTask);
        AppUtils2.getUiHandler().postDelayed(timerTask, TRIM_DELAY_MS);
    }

    private void trim(long chatId, int keepCount) {
        LinkedList<BigoMessage> messages = chatMessages.get(chatId);
        if (messages == null || messages.size() <= keepCount) {
            return;
        }
        while (messages.size() > keepCount) {
            messages.removeFirst();
        }
        syncState.loaded.remove(chatId);
        refreshItem(chatId);
    }

    /**
     * Loads older messages of a chat from the database on the IM thread, now or queued.
     */
    public void pullMessages(long chatId, int count, boolean reload, boolean now) {
        LoadMessagesTask task = new LoadMessagesTask(ChatManager.getInstance(), chatId, (byte) count, reload);
        if (now) {
            MessageThreads.runOnImThread(task);
        } else {
            MessageThreads.postToImThread(task);
        }
    }

    /**
     * Copies the cached range of a chat onto its item (first and newest cached message, newest
     * message, cached count) and moves the item when its newest message changed.
     */
    public void refreshItem(long chatId) {
        Draft item = chatItems.get(chatId);
        if (item == null) {
            return;
        }
        LinkedList<BigoMessage> messages = chatMessages.get(chatId);
        boolean empty = messages == null || messages.isEmpty();
        item.draftMessage = empty ? null : messages.getFirst();
        item.state = empty ? 0 : messages.size();
        item.lastMessage = lastMessages.get(chatId);
        if (!empty && item.latestMessage != messages.getLast()) {
            item.latestMessage = messages.getLast();
            chatItems.reorder(chatId, -1);
        }
    }
}
