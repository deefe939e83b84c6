/*
 * Prepares a message and passes it to app.chat.cache.SendMessageTask through
 * MessageThreads.runOnImThread, with a send-type byte taken from the stored conversation for its
 * chat. The message is changed in place: an unset time is filled from the service clock and
 * chatType is forced to 1. A null message, or MessageIpcUtils reporting no connection, ends the
 * run with only an error log.
 */
package q.y.a.msg;

import android.text.TextUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;

import app.logging.Logger;
import q.y.a.msg.share.ChatMessageWrapper;
import app.util.CommonUtils;
import app.chat.cache.ChatManager;
import sdk.core.message.impl.chat.Draft;
import app.message.sync.MessageThreads;
import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

public class SendMessageTask implements Runnable {
    public SendMessageTask(BigoMessage message) {
        this.message = message;
    }
    public final BigoMessage message;

    /**
     * Runs the operation.
     */
    @Override
    public void run() {
        if (this.message == null) {
            Logger.logError("MsgSendUtils", "sendMsg error, message is null");
            return;
        }
        // Any non-positive time, zero included, counts as unset.
        if (this.message.time <= 0) {
            this.message.time = MessageIpcUtils.getServiceTime();
        }
        long chatId = this.message.chatId;
        this.message.chatType = 1;
        Draft draft = MessageIpcUtils.getConversation(chatId);
        ChatMessageWrapper sessionImpl = null;
        // A conversation of any other Draft type, or none at all, gives the same result as no
        // session: unflagged stays true.
        if (draft instanceof ChatMessageWrapper) {
            sessionImpl = (ChatMessageWrapper)draft;
        }
        boolean primaryFlag = false;
        boolean unflagged;
        // unflagged stays true unless the session is type 1, or type 0 with the primary or
        // secondary flag set to "1".
        // The session's primary flag is its extra_data0 slot and the secondary flag extra_data1.
        if (sessionImpl != null) {
            byte chatType = sessionImpl.chatType;
            if (chatType == 1) {
                primaryFlag = TextUtils.equals(sessionImpl.extraData.getExtraData0(), "1");
                unflagged = false;
            } else if (chatType != 0) {
                unflagged = true;
            } else if (TextUtils.equals(sessionImpl.extraData.getExtraData0(), "1")) {
                unflagged = false;
                primaryFlag = true;
            } else if (!TextUtils.equals(sessionImpl.extraData.getExtraData1(), "1")) {
                unflagged = true;
            } else {
                unflagged = false;
            }
        } else {
            unflagged = true;
        }
        // bit 0: session flags apply, bit 1: primary flag is set
        byte sendType = (byte) ((unflagged ? 0 : 1) | ((primaryFlag ? 1 : 0) << 1));
        Logger.logInfo("MsgSendUtils", CommonUtils.newBuilderStr("sendMessage:").append(this.message.toString()).toString());
        BigoMessage message = this.message;
        MessageThreads.assertOnMainProcess();
        if (!MessageIpcUtils.isConnected()) {
            Log2.logError("imsdk-message", "BigoMessageSDK#sendMessage error, sdk not initialized.");
            return;
        }
        ChatManager chatManager = ChatManager.getInstance();
        // The fully qualified name is needed because this class has the same simple name.
        MessageThreads.runOnImThread(new app.chat.cache.SendMessageTask(chatManager, message, sendType));
    }
}
