/*
 * Sends one message through the message service at the given priority. If the send fails, it sets
 * the message's row status to 4 through the per-uid content provider. Only when the provider
 * reports enough updated rows does it tell the ChatManager, as a one-item SimpleMessage list. A
 * missing context, a zero uid or a missing uri stops the update and the notification.
 */
package app.chat.cache;

import k0.a.x.e.message.IServiceMessageManager;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.ArrayList;
import java.util.List;

import im.sdk.base.ImManager;
import app.message.sync.DatabaseUtils2;
import app.log.Log2;
import app.message.ipc.MessageIpcUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.SimpleMessage;

public class InternalSendTask implements Runnable {
    public final ChatManager manager;
    public final BigoMessage message;
    public final byte priority;

    public InternalSendTask(ChatManager manager, BigoMessage message, byte priority) {
        this.manager = manager;
        this.message = message;
        this.priority = priority;
    }

    @Override
    public void run() {
        // Stays false unless the service call itself returns true, so a thrown exception also ends
        // in the status-4 path.
        boolean sendResult = false;
        try {
            BigoMessage message = this.message;
            byte sendPriority = priority;
            boolean innerResult = false;
            // A missing service leaves innerResult false, and a thrown exception is caught and
            // logged, so both fall through to the failure path below.
            // ImManager.getUserSettings() is the bound IServiceMessageManager (the revoke tasks use it the same way).
            IServiceMessageManager messageService = ImManager.getUserSettings();
            if (messageService != null) {
                innerResult = messageService.sendMessage(message, sendPriority);
            }
            sendResult = innerResult;
        } catch (Exception e) {
            Log2.exception("imsdk-message", "ChatManager#internalSendMessage error.", e);
        }

        if (!sendResult) {
            // Becomes true only when the provider confirms every id in msgIds was updated.
            boolean s = false;
            List<Long> msgIds = new ArrayList<>();
            // The list always holds just this message's id, so the id-list loop below yields a
            // single value.
            msgIds.add(message.id);

            byte status = 4;

            Context context = MessageIpcUtils.getContext();
            int uid = MessageIpcUtils.getCurrentUid();
            String chatListQuery = DatabaseUtils2.chatListQuery;
            // Each guard logs and leaves s false, so the manager is not told about a status change
            // that was never written.
            if (context == null) {
                Log2.error("imsdk-db", "DatabaseUtils#updateMessageStatus error, context is null.");
            } else if (uid == 0) {
                Log2.error("imsdk-db", "DatabaseUtils#updateMessageStatus error, uid is 0.");
            } else if (msgIds.isEmpty()) {
                Log2.error("imsdk-db", "DatabaseUtils#updateMessageStatus error, msgIds is null or empty.");
            } else {
                Uri contentUri = MessageProvider.getContentUri(uid);
                if (contentUri == null) {
                    Log2.error("imsdk-db", "DatabaseUtils#updateMessageStatus error, uri is null.");
                } else {
                    Log2.info("imsdk-db", "DatabaseUtils#updateMessageStatus size=" + msgIds.size() + ", status=" + status);

                    // Joins the ids with commas; ids 5 and 9 would give "5,9", and the selection
                    // becomes "_id IN (5,9)".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Long msgId : msgIds) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(msgId);
                    }

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("status", status);

                    String selection = "_id IN (" + stringBuilder.toString() + ")";
                    // The ids are written into the selection text, so no selection arguments are
                    // passed; update returns the number of changed rows.
                    int rows = context.getContentResolver().update(contentUri, contentValues, selection, null);

                    Log2.info("imsdk-db", "DatabaseUtils, updateMessageStatus rows=" + rows);
                    // With one id, one changed row is enough; zero rows leaves s false.
                    if (rows >= msgIds.size()) {
                        s = true;
                    }
                }
            }

            // The SimpleMessage carries chat id, message id, time and the new status, so the
            // manager can find and patch its copy.
            if (s) {
                SimpleMessage simpleMessage = new SimpleMessage();
                simpleMessage.chatId = message.chatId;
                simpleMessage.msgId = message.id;
                simpleMessage.time = message.time;
                simpleMessage.status = status;
                ArrayList<SimpleMessage> simpleMessages = new ArrayList<>();
                simpleMessages.add(simpleMessage);
                manager.onMessagesUpdated(simpleMessages);
            }
        }
    }
}
