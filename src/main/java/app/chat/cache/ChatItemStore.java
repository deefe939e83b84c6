package app.chat.cache;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.function.Consumer;

import sdk.core.message.impl.chat.Draft;

/**
 * The cached chat items of the current user, kept in chat list order (newest last time first).
 * Changed on the IM thread and read by the chat list from worker threads, hence synchronized.
 */
public class ChatItemStore {
    private final LongSparseArray<Draft> items = new LongSparseArray<>();
    private final ArrayList<Draft> ordered = new ArrayList<>();

    public synchronized Draft get(long chatId) {
        return items.get(chatId);
    }

    /**
     * Adds or replaces the item of a chat and places it by its last time.
     */
    public synchronized void put(long chatId, Draft item) {
        Draft old = items.get(chatId);
        if (old != null) {
            ordered.remove(old);
        }
        items.put(chatId, item);
        insertByTime(item);
    }

    /**
     * Returns false when the chat had no item.
     */
    public synchronized boolean remove(long chatId) {
        Draft old = items.get(chatId);
        if (old == null) {
            return false;
        }
        items.remove(chatId);
        ordered.remove(old);
        return true;
    }

    /**
     * Makes item the stored item of its chat, keeping the place of the one it replaces, and adds
     * unreadDelta to its unread count (never below 0).
     */
    public synchronized void update(Draft item, int unreadDelta) {
        Draft old = items.get(item.chatId);
        if (old != item) {
            int index = old != null ? ordered.indexOf(old) : -1;
            items.put(item.chatId, item);
            if (index >= 0) {
                ordered.set(index, item);
            } else {
                insertByTime(item);
            }
        }
        item.unreadCount = Math.max(0, item.unreadCount + unreadDelta);
    }

    /**
     * Moves a chat to the given place in the list; a negative position places it by its last time.
     */
    public synchronized void reorder(long chatId, int position) {
        Draft item = items.get(chatId);
        if (item == null) {
            return;
        }
        ordered.remove(item);
        if (position >= 0 && position <= ordered.size()) {
            ordered.add(position, item);
        } else {
            insertByTime(item);
        }
    }

    /**
     * Hands every item to the consumer in list order.
     */
    public synchronized void queryAll(Consumer<Draft> consumer) {
        for (Draft item : ordered) {
            consumer.accept(item);
        }
    }

    private void insertByTime(Draft item) {
        long time = item.getLastTime();
        int index = 0;
        while (index < ordered.size() && ordered.get(index).getLastTime() >= time) {
            index++;
        }
        ordered.add(index, item);
    }
}
