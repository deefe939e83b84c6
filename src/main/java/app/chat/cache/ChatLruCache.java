package app.chat.cache;

import java.util.LinkedHashMap;
import java.util.Map;

import app.message.sync.MessageThreads;

/**
 * The chats whose messages were used most recently, at most maxSize of them; only these keep all
 * their cached messages. A chat pushed out gets a ChatLoadTask on the IM thread, which has the
 * cache owning the listener trim it. Used on the IM thread only.
 */
public class ChatLruCache {

    /**
     * Owner of the trimmed cache, read back by ChatLoadTask.
     */
    public interface ChatEvictionListener {
    }

    public final ChatEvictionListener listener;
    public final int maxSize;
    private final LinkedHashMap<Long, Boolean> chats;

    public ChatLruCache(int maxSize, ChatEvictionListener listener) {
        this.maxSize = maxSize;
        this.listener = listener;
        this.chats = new LinkedHashMap<Long, Boolean>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, Boolean> eldest) {
                if (size() <= ChatLruCache.this.maxSize) {
                    return false;
                }
                MessageThreads.postToImThread(new ChatLoadTask(ChatLruCache.this, eldest.getKey()));
                return true;
            }
        };
    }

    /**
     * Marks the chat as the most recently used one.
     */
    public void add(long chatId) {
        chats.put(chatId, Boolean.TRUE);
    }

    public boolean contains(long chatId) {
        return chats.containsKey(chatId);
    }

    public void clear() {
        chats.clear();
    }
}
