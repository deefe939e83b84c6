/*
 * Hands one message to the ChatCache, as a newly received message or as an update to a cached one,
 * depending on notifyChat.
 */
package app.chat.cache;

import java.util.ArrayList;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * 通知消息改变task
 */
public class NotifyMessageTask implements Runnable {

    public final ChatManager chatManager;
    public final boolean notifyChat;
    public final BigoMessage message;

    public NotifyMessageTask(ChatManager chatManager, boolean notifyChat, BigoMessage message) {
        this.chatManager = chatManager;
        this.notifyChat = notifyChat;
        this.message = message;
    }

    @Override
    public void run() {
        if (notifyChat) {
            // addReceiveMessages takes a map from chat id to a message list, so the single message
            // is wrapped in a one-entry map keyed by its chatId.
            androidx.collection.LongSparseArray callback = new androidx.collection.LongSparseArray<>();
            ArrayList messages = new ArrayList<>();
            messages.add(message);
            callback.put(message.chatId, messages);
            chatManager.chatCache.addReceiveMessages(callback);
        } else {
            chatManager.chatCache.updateMessage(message);
        }
    }
}
