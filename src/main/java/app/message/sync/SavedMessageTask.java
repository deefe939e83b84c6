/*
 * Reads op_code, from_uid, from_seqid and send_time from a message's JSON content and passes them
 * to MessageIpcUtils.updateMessageItem for the current uid. It then deletes that same message
 * through DatabaseUtils2.
 */
package app.message.sync;

import android.content.Context;

import java.util.ArrayList;

import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class SavedMessageTask implements Runnable {
    public final BigoMessage message;
    public final Context context;

    public SavedMessageTask(BigoMessage message, Context context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // If content is not a JSON object this throws, so neither the update nor the delete
            // runs.
            JSONObject obj = new JSONObject(message.content);
            // Missing keys read as 0 rather than failing.
            int opcode = obj.optInt("op_code");
            long fromUid = obj.optLong("from_uid");
            long fromSeqId = obj.optLong("from_seqid");
            long sendTime = obj.optLong("send_time");

            // Only the low 32 bits are kept, so a from_uid of 4294967297 becomes 1.
            int fromUidValue = Long.valueOf(fromUid).intValue();
            int myUid = MessageIpcUtils.getCurrentUid();

            Log2.i("imsdk-message", "handleSaved " + message);

            MessageIpcUtils.updateMessageItem(context, myUid, message.chatId, fromUidValue, fromSeqId, opcode, sendTime);

            ArrayList<BigoMessage> messages = new ArrayList<BigoMessage>();
            messages.add(message);

            DatabaseUtils2.deleteMessages(context, myUid, messages);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
