package imsdk.core.message.impl.chat;

import androidx.collection.LongSparseArray;

import java.util.List;

import app.chat.cache.ChatManager;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * Puts messages just stored by the provider, per chat id, into the chat cache.
 */
public class PutChatCacheTask implements Runnable {
    public final ChatManager chatManager;
    public final LongSparseArray<List<BigoMessage>> messages;

    public PutChatCacheTask(ChatManager chatManager, LongSparseArray<List<BigoMessage>> messages) {
        this.chatManager = chatManager;
        this.messages = messages;
    }

    @Override
    public void run() {
        chatManager.chatCache.addReceiveMessages(messages);
    }
}
