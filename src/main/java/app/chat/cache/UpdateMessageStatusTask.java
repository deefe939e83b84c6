/*
 * Passes a chat id, message sequence and status to ChatCache.updateMessageStatus so the change can
 * run as a posted task.
 */
package app.chat.cache;

/**
 * 更新消息发送状态
 */
public class UpdateMessageStatusTask implements Runnable {

    public final ChatManager chatManager;
    public final long chatId;
    public final long msgSeq;
    public final byte status;

    public UpdateMessageStatusTask(ChatManager chatManager, long chatId, long msgSeq, byte status) {
        this.chatManager = chatManager;
        this.chatId = chatId;
        this.msgSeq = msgSeq;
        this.status = status;
    }

    @Override
    public void run() {
        chatManager.chatCache.updateMessageStatus(chatId, msgSeq, status);
    }
}
