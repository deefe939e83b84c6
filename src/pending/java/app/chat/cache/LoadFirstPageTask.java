/*
 * Opens a chat's first page of 10 messages. If the cache already holds at least 10, they go
 * straight to MessageNotifier.onAfterLoaded; otherwise a LoadMessagesTask with reload set loads
 * the shortfall from the database and then notifies with the full cached list.
 */
package app.chat.cache;

import app.chat.MessageNotifier;
import im.sdk.base.ImManager;
import app.message.sync.MessageThreads;
import app.log.Log2;

import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * 加载消息的task
 */
public class LoadFirstPageTask implements Runnable {

    public final ChatManager chatManager;
    public final long chatId;

    public LoadFirstPageTask(ChatManager chatManager, long chatId) {
        this.chatManager = chatManager;
        this.chatId = chatId;
    }

    @Override
    public void run() {
        List messages = chatManager.chatCache.getChatMessages(chatId, BigoMessage.DEFAULT_CREATOR);
        // A null list counts as 0, so a full page of 10 is loaded.
        int count = messages != null ? messages.size() : 0;
        Log2.info("imsdk-message", "ChatManager#loadFirstPageMessage chatId=" + chatId + ", count=" + count);
        ImManager.getMessageConfig();
        if (count >= 10) {
            MessageNotifier.INSTANCE.onAfterLoaded(chatId, messages);
        } else {
            ImManager.getMessageConfig();
            // count is 0 to 9 here, so limit is 1 to 10 and fits in a byte; for example, 3 cached
            // messages give a limit of 7.
            byte limit = (byte) (10 - count);
            // load the rest from db
            MessageThreads.postToImThread(new LoadMessagesTask(chatManager, chatId, limit, true));
        }
    }
}
