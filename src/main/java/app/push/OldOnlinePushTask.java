/*
 * Handles an online push notification whose payload is always read as JSON, without a sign type.
 * If parsing fails, it replies over processor.linkdClient with a CommonOnlinePushNotifyAck
 * carrying appId, seqId, routeId and uid. Otherwise it reports receipt, re-acks a message already
 * stored for the uid, or inserts the new one and then persists and acks it. A failed insert is
 * only logged, so that message is neither persisted nor acked.
 */
package app.push;

import android.os.SystemClock;

import app.log.Log2;
import app.push.db.model.PushMessage;
import app.push.pcs.CommonOnlinePushNotify;
import app.push.pcs.CommonOnlinePushNotifyAck;
import app.push.util.PushHelper;
import app.push.util.PushTaskHelper;

import java.util.LinkedHashSet;
import java.util.Set;

import sg.bigo.sdk.push.PushProcessor;

public class OldOnlinePushTask implements Runnable {

    public final PushProcessor processor;
    public final CommonOnlinePushNotify notify;
    public final long receivedTime;

    public OldOnlinePushTask(PushProcessor processor, CommonOnlinePushNotify notify, long receivedTime) {
        this.processor = processor;
        this.notify = notify;
        this.receivedTime = receivedTime;
    }

    @Override
    public void run() {
        Log2.d("bigo-push", "handleOldCommonOnlinePushNotify " + notify);

        if (notify == null) {
            Log2.e("bigo-push", "handleOldCommonOnlinePushNotify notify is null.");
            return;
        }

        if (notify.payload == null) {
            Log2.e("bigo-push", "handleOldCommonOnlinePushNotify notify.content is null.");
            return;
        }

        // Non-negative delay between arrival and now on the elapsed-realtime clock.
        long duration = Math.abs(SystemClock.elapsedRealtime() - receivedTime);
        int now = (int) (System.currentTimeMillis() / 1000L);
        // Default-charset decode; fromJson returns null for text that is not JSON or lacks any
        // required key, which leads to the old-protocol ack below.
        String payload = new String(notify.payload);
        PushMessage pushMsg = null;
        PushPayload pushPayload = PushPayload.fromJson(payload);

        if (pushPayload != null) {
            final long seq = pushPayload.getSeqId();
            pushMsg = new PushMessage(
                    100,
                    0,
                    pushPayload.pushId, seq, now, now, payload);
        }

        if (pushMsg == null) {
            // The payload could not be parsed, so acknowledge with the old protocol.
            CommonOnlinePushNotifyAck ack = new CommonOnlinePushNotifyAck();
            // The ack echoes the notify's seqId and routeId along with this user's appId and uid.
            ack.appId = processor.userInfo.getAppId();
            ack.seqId = notify.seqId;
            ack.routeId = notify.routeId;
            ack.uid = processor.userInfo.getUid();
            processor.linkdClient.send(ack);
            Log2.d("bigo-push", "handleOldCommonOnlinePushNotify pushMessage is null, ack old proto");
            return;
        }

        // Receipt is reported before the duplicate check, so a redelivered push is reported again.
        PushTaskHelper.reportReceivedPush(processor.userInfo.getUid(), pushMsg, duration);

        Set<PushMessage> pushMessages = new LinkedHashSet<>();
        pushMessages.add(pushMsg);
        // A stored message matching by equals is only acknowledged again, then the task returns
        // without persisting it.
        Set<PushMessage> existMessages = PushTaskHelper.queryExistingMessages(PushHelper.context,
                processor.userInfo.getUid(), pushMessages);
        PushMessage existMessage = null;
        for (PushMessage message : existMessages) {
            if (message.equals(pushMsg)) {
                existMessage = message;
                break;
            }
        }
        if (existMessage != null) {

            Set<PushMessage> messages = new LinkedHashSet<>();
            messages.add(existMessage);
            processor.ackPushMessages(messages);
            Log2.d("bigo-push", "handleOldCommonOnlinePushNotify seqId exist, return.");
            return;
        }

        // Persisting and the online ack both depend on this insert succeeding.
        final boolean insertPushMsg = PushTaskHelper.insertPushMessage(PushHelper.context,
                processor.userInfo.getUid(), pushMsg);
        if (insertPushMsg) {
            PushProcessor.persistPushMessage(processor, pushMsg);
            // The ack combines the message's type, subType, seq and receive time with the notify's
            // seqId and routeId.
            PushProcessor.ackOnlinePushMessage(processor, pushMsg.type, pushMsg.subType,
                    pushMsg.seq, notify.seqId, notify.routeId, pushMsg.receiveTime);
        } else {
            Log2.e("bigo-push",
                    "handleOldCommonOnlinePushNotify insertPushMsg error. ");
        }
    }

}
