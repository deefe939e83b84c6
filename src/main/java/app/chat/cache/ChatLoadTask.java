/*
 * Runnable that asks the ChatCache reached through the LRU cache's eviction listener to schedule a
 * trim for one chat id, passing 1, true and false.
 */
package app.chat.cache;

public class ChatLoadTask implements Runnable {
    public final ChatLruCache context;
    public final long chatId;

    public ChatLoadTask(ChatLruCache context, long chatId) {
        this.context = context;
        this.chatId = chatId;
    }

    @Override
    public void run() {
        ChatLruCache.ChatEvictionListener listener = context.listener;
        long currentChatId = chatId;
        // The cast throws ClassCastException unless the listener is a ChatCache.ChatCacheLoader.
        ChatCache chatCache = ((ChatCache.ChatCacheLoader) listener).chatCache;
        chatCache.scheduleTrimTask(currentChatId, 1, true, false);
    }
}
