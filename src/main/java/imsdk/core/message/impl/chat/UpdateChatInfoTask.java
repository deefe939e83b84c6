package imsdk.core.message.impl.chat;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.chat.MessageNotifier;
import app.chat.cache.ChatCache;
import app.chat.cache.ChatManager;
import app.message.sync.MessageThreads;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * A stored message was moved to another chat: the cached copy leaves its old chat and joins the
 * new one, which gets an item if it has none.
 */
public class UpdateChatInfoTask implements Runnable {
    public final ChatManager chatManager;
    public final long chatId;
    public final byte chatType;
    public final long msgId;

    public UpdateChatInfoTask(ChatManager chatManager, long chatId, byte chatType, long msgId) {
        this.chatManager = chatManager;
        this.chatId = chatId;
        this.chatType = chatType;
        this.msgId = msgId;
    }

    @Override
    public void run() {
        MessageThreads.assertOnImThread();
        ChatCache chatCache = chatManager.chatCache;
        chatCache.ensureChatItem(chatId, chatType);
        BigoMessage message = chatCache.findMessage(0, msgId);
        if (message == null || message.chatId == chatId) {
            return;
        }
        LinkedList<BigoMessage> oldMessages = chatCache.chatMessages.get(message.chatId);
        if (oldMessages != null) {
            oldMessages.remove(message);
        }
        if (message.equals(chatCache.lastMessages.get(message.chatId))) {
            chatCache.lastMessages.remove(message.chatId);
        }
        long oldChatId = message.chatId;
        message.chatId = chatId;
        message.chatType = chatType;
        chatCache.refreshItem(oldChatId);
        chatCache.addMessage(message);
        List<BigoMessage> updated = new ArrayList<>();
        updated.add(message);
        MessageNotifier.INSTANCE.onMessagesUpdated(updated);
    }
}
