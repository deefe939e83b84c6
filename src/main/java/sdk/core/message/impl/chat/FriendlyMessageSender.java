/*
 * Builds a chat message from a YYMessage and inserts it through the service message manager,
 * swallowing any failure.
 */
package sdk.core.message.impl.chat;

import android.os.RemoteException;

import com.yy.huanju.datatypes.YYMessage;

import java.util.Date;

import app.login.YYGlobals;

import app.logging.Logger;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class FriendlyMessageSender {
    public static final void sendFriendlyMessage(YYMessage yyMsg, byte status, String extra, long sendSeq) {
        long nowTime = new Date().getTime();
        BigoMessage userMessage = new BigoMessage(status);
        userMessage.chatId = yyMsg.chatId;
        userMessage.chatType = 1;
        userMessage.content = yyMsg.content;
        userMessage.sendSeq = sendSeq;
        // Sequence numbers come from the clock: at now = 5000 the server sequence is 5001 and the
        // read sequence 5002.
        userMessage.serverSeq = nowTime + 1;
        // Whatever status went to the constructor, the status field ends as 12.
        userMessage.status = 12;
        userMessage.time = yyMsg.time;
        userMessage.readStatus = 0;
        userMessage.sendReadSeq = userMessage.serverSeq + 1;
        userMessage.sendReadTime = userMessage.time;
        userMessage.uid = yyMsg.uid;
        // A null extra leaves the extra data untouched; if setting it fails, the failure is logged
        // and the insert still happens.
        if (extra != null) {
            try {
                userMessage.extraData.setData1(extra);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.info("FriendlyMessageUtils", "puting extra fail , " + e.getMessage());
            }
        }
        try {
            YYGlobals.getServiceMessageManager().insertMessage(userMessage);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
    }
}
