/*
 * For a non-empty list of chat ids, posts a RemoveChatsTask to drop their pending uploads. It then
 * passes the ids to the message service's deleteMessages when ImManager.getUserSettings returns
 * one.
 */
package app.chat.cache;

import app.util.CommonUtils;
import im.sdk.base.ImManager;
import k0.a.x.e.message.IServiceMessageManager;
import app.message.sync.MessageThreads;
import app.log.Log2;

import java.util.List;

/**
 * 撤回聊天消息的Task
 */
public class RevokeChatMessagesTask implements Runnable {

    public final ChatManager chatManager;
    public final List chatIds;

    public RevokeChatMessagesTask(ChatManager chatManager, List chatIds) {
        this.chatManager = chatManager;
        this.chatIds = chatIds;
    }

    @Override
    public void run() {
        if (!CommonUtils.isCollectionEmpty(chatIds)) {
            // 1. remove upload
            MessageThreads.postToImThread(new RemoveChatsTask(chatManager.uploadManager, chatIds));
            // 2. delete on server by sdk
            IServiceMessageManager mm = ImManager.getUserSettings();
            if (mm != null) {
                // The array has one slot per list entry and a null entry becomes 0, so positions
                // match the list; for example, [5, null, 7] gives {5, 0, 7}.
                long[] msgIds = new long[chatIds.size()];
                for (int i = 0; i < chatIds.size(); i++) {
                    Long chatId = (Long) chatIds.get(i);
                    if (chatId != null) {
                        msgIds[i] = chatId;
                    } else {
                        msgIds[i] = 0;
                    }
                }
                // Exceptions from deleteMessages are only logged, and the upload removal already
                // posted goes ahead regardless.
                try {
                    mm.deleteMessages(msgIds);
                } catch (Exception ex) {
                    Log2.error("imsdk-message", "ChatManager#revokeChatMsgs error.", ex);
                }
            }
        }
    }
}
