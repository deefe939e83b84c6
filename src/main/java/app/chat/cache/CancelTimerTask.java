/*
 * Restarts the chat cache's timer runnable when currentUid is non-zero: any copy of it waiting on
 * the UI handler is removed, then the same runnable is run on the IM thread.
 */
package app.chat.cache;

import app.apm.util.AppUtils2;
import app.message.sync.MessageThreads;

public class CancelTimerTask implements Runnable {

    public final ChatManager chatManager;

    public CancelTimerTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        ChatCache chatCache = chatManager.chatCache;
        MessageThreads.assertOnImThread();
        // When currentUid is 0, nothing is removed or run.
        if (chatCache.currentUid != 0) {
            MessageThreads.assertOnImThread();
            Runnable timerTask = chatCache.timerTask;
            // Removing first stops a copy already posted to the UI handler from running as well as
            // the one started next.
            AppUtils2.getUiHandler().removeCallbacks(timerTask);
            MessageThreads.runOnImThread(chatCache.timerTask);
        }
    }
}
