/*
 * Runs on the IM thread and, in each cached chat, sets a message with status 1, 2 or 6 to status
 * 4. It then passes all the changed messages to MessageNotifier.onMessagesRemoved in one call.
 */
package app.chat.cache;

import app.chat.MessageNotifier;
import app.message.sync.MessageThreads;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * 将发送中的消息标记为发送失败
 */
public class MarkFailedMessagesTask implements Runnable {

    public final ChatManager chatManager;

    public MarkFailedMessagesTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        ChatCache chatCache = chatManager.chatCache;
        MessageThreads.assertOnImThread();
        List<BigoMessage> updatedMessages = new ArrayList<>();
        for (int i = 0; i < chatCache.chatMessages.size(); i++) {
            LinkedList<BigoMessage> messages = chatCache.chatMessages.valueAt(i);
            if (messages == null || messages.isEmpty()) {
                continue;
            }
            for (BigoMessage msg : messages) {
                byte status = msg.status;
                if (status == 1 || status == 2 || status == 6) {
                    msg.status = 4;
                    updatedMessages.add(msg);
                    // The break stops at the first match, so at most one message per chat changes;
                    // in a chat holding two such messages, only the first in list order becomes 4.
                    break;
                }
            }
        }
        // Listeners are called only when at least one message changed.
        if (!updatedMessages.isEmpty()) {
            MessageNotifier.INSTANCE.onMessagesRemoved(updatedMessages);
        }
    }
}
