/*
 * For a non-empty message list, posts a RemoveMessagesTask to drop their pending uploads. It then
 * hands the messages' sendSeq values to the message service's markRead when
 * ImManager.getUserSettings returns one.
 */
package app.chat.cache;

import app.util.CommonUtils;
import im.sdk.base.ImManager;
import k0.a.x.e.message.IServiceMessageManager;
import app.message.sync.MessageThreads;
import app.log.Log2;

import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * 撤回消息的task
 */
public class RevokeMessagesTask implements Runnable {

    public final ChatManager chatManager;
    public final List messages;

    public RevokeMessagesTask(ChatManager chatManager, List messages) {
        this.chatManager = chatManager;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (CommonUtils.isCollectionEmpty(messages)) {
            return;
        }
        // 1. remove upload
        MessageThreads.postToImThread(new RemoveMessagesTask(chatManager.uploadManager, messages));
        // 2. delete on server by sdk
        IServiceMessageManager mm = ImManager.getUserSettings();
        if (mm != null) {
            // There is one slot per list entry by position and a null message gives 0; for
            // example, a message with sendSeq 9 followed by a null yields {9, 0}.
            long[] msgIds = new long[messages.size()];
            for (int i = 0; i < messages.size(); i++) {
                BigoMessage message = (BigoMessage) messages.get(i);
                if (message != null) {
                    msgIds[i] = message.sendSeq;
                } else {
                    msgIds[i] = 0;
                }
            }
            // A thrown exception is only logged; the upload removal already posted is unaffected.
            try {
                mm.markRead(msgIds);
            } catch (Exception ex) {
                Log2.error("imsdk-message", "ChatManager#revokeMsgs error.", ex);
            }
        }
    }
}
