package app.sdk.im.chat.cache;

import app.chat.cache.ChatManager;

/**
 * Rebuilds the chat cache after a message manager with its own creators was registered, so the
 * cached chats are made again by them.
 */
public class SetupTask implements Runnable {
    public final ChatManager chatManager;

    public SetupTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        chatManager.chatCache.clearAll();
    }
}
