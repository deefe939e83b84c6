/*
 * Sets a new sendSeq on one cached message and notifies listeners with a one-message batch. It
 * must run on the IM thread. A zero chat id, message id or sendSeq is logged and ignored.
 */
package app.chat.cache;

import java.util.ArrayList;
import java.util.List;

import app.chat.MessageNotifier;
import app.message.sync.MessageThreads;
import app.log.Log2;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class UpdateSendSeqTask implements Runnable {
    public final ChatManager manager;
    public final long chatId;
    public final long msgId;
    public final long sendSeq;

    public UpdateSendSeqTask(ChatManager manager, long chatId, long msgId, long sendSeq) {
        this.manager = manager;
        this.chatId = chatId;
        this.msgId = msgId;
        this.sendSeq = sendSeq;
    }

    @Override
    public void run() {
        ChatCache chatCache = manager.chatCache;
        long currentChatId = chatId;
        long currentMsgId = msgId;
        long currentSendSeq = sendSeq;
        MessageThreads.assertOnImThread();
        if (currentChatId == 0 || currentMsgId == 0 || currentSendSeq == 0) {
            Log2.error("imsdk-message", "ChatCache#updateMessageSendSeq error, chatId=" + currentChatId + ", msgId=" + currentMsgId + ", sendSeq=" + currentSendSeq);
            return;
        }
        List<BigoMessage> messages = new ArrayList<>();

        // 遍历消息
        for (BigoMessage detail : chatCache.getChatMessages(currentChatId, null)) {
            // Only the first message with the matching id is changed. If its sendSeq already
            // equals the new value, nothing is changed and no notification is sent.
            if (detail.id == currentMsgId && detail.sendSeq != currentSendSeq) {
                detail.sendSeq = currentSendSeq;
                messages.add(detail);
                break;
            }
        }

        // The list is empty when the message is not cached or already up to date, and then
        // listeners are not called.
        if (!messages.isEmpty()) {
            MessageNotifier.INSTANCE.onBatchReceived(messages);
        }
    }
}
