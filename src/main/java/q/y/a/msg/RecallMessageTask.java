/*
 * Logs a message to recall and hands it, with ChatManager's instance and the shared
 * RecallResultHandler, to an app.chat.cache.RecallMessageTask run through
 * MessageThreads.runOnImThread. A null message, or MessageIpcUtils reporting no connection, only
 * logs an error and returns, so no result reaches the handler.
 */
package q.y.a.msg;

import sg.bigo.sdk.message.datatype.BigoMessage;

import app.logging.Logger;
import app.util.CommonUtils;
import app.chat.cache.ChatManager;
import app.message.sync.MessageThreads;
import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

public class RecallMessageTask implements Runnable {
    public RecallMessageTask(BigoMessage msg) {
        this.message = msg;
    }
    public final BigoMessage message;

    @Override
    public void run() {
        if (this.message == null) {
            Logger.logError("MsgSendUtils", "recallMessage error, message is null");
            return;
        }
        Logger.logInfo("MsgSendUtils", CommonUtils.newBuilderStr("recallMessage:").append(this.message.toString()).toString());
        BigoMessage message = this.message;
        // The singleton handler reports the outcome once the recall finishes; this class never
        // sees the result itself.
        RecallResultHandler handler = RecallResultHandler.INSTANCE;
        MessageThreads.assertOnMainProcess();
        if (!MessageIpcUtils.isConnected()) {
            Log2.logError("imsdk-message", "BigoMessageSDK#recallMessage error, sdk not initialized.");
            return;
        }
        ChatManager chatManager = ChatManager.getInstance();
        // The fully qualified name is needed because this class has the same simple name.
        MessageThreads.runOnImThread(new app.chat.cache.RecallMessageTask(chatManager, message, handler));
    }
}
