/*
 * Queues a reset of the chat manager's upload state on the IM thread, then calls flush on the user
 * settings manager when one exists. Any exception from flush is logged and swallowed, so the task
 * still completes normally.
 */
package app.chat.cache;

import im.sdk.base.ImManager;
import k0.a.x.e.message.IServiceMessageManager;
import app.message.sync.MessageThreads;
import app.log.Log2;

public class RevokeAllMessagesTask implements Runnable {
    public final ChatManager chatManager;

    public RevokeAllMessagesTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        UploadManager uploader = chatManager.uploadManager;
        MessageThreads.runOnImThread(new ClearUploadStateTask(uploader));
        IServiceMessageManager userSettings = ImManager.getUserSettings();
        try {
            if (userSettings != null) {
                userSettings.flush();
            }
        } catch (Exception e) {
            Log2.e("imsdk-message", "ChatManager#revokeAllMsg error", e);
        }
    }
}
