package imsdk.core.message.impl.chat;

import app.chat.cache.ChatManager;

/**
 * Reloads the cached chat list from the database.
 */
public class RefreshChatsTask implements Runnable {
    public final ChatManager chatManager;

    public RefreshChatsTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        chatManager.chatCache.loadChats();
    }
}
