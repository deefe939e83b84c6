/*
 * Handles one online push notification. It turns the notify's payload into a PushMessage in one of
 * two ways: by parsing JSON when signType is 0, or by decoding a signed message through
 * PushProcessor when signType is 1. It reports receipt with the delay since receivedTime. If the
 * message is already stored for the current uid, it only re-acknowledges it. A new message is
 * inserted into the store first, and is persisted or dispatched and then acknowledged only after
 * that insert succeeds. A null notify, null payload, unparsable data or unknown sign type ends the
 * task with a log line.
 */
package app.push;

import android.os.SystemClock;

import app.log.Log2;
import app.push.db.model.PushMessage;
import app.push.message.SignMessage;
import app.push.pcs.CommonOnlinePushNotify;
import app.push.util.PushHelper;
import app.push.util.PushTaskHelper;

import java.util.LinkedHashSet;
import java.util.Set;

import sg.bigo.sdk.push.PushProcessor;

public class CommonOnlinePushTask implements Runnable {

    public final PushProcessor processor;
    public final CommonOnlinePushNotify notify;
    public final long receivedTime;

    public CommonOnlinePushTask(PushProcessor processor, CommonOnlinePushNotify notify, long receivedTime) {
        this.processor = processor;
        this.notify = notify;
        this.receivedTime = receivedTime;
    }

    @Override
    public void run() {
        Log2.d("bigo-push", "handleCommonOnlinePushNotify " + notify);
        if (notify == null) {
            Log2.e("bigo-push", "handleCommonOnlinePushNotify notify is null.");
            return;
        }
        if (notify.payload == null) {
            Log2.e("bigo-push", "handleCommonOnlinePushNotify notify.content is null.");
            return;
        }
        // Delay between arrival and now on the elapsed-realtime clock; abs keeps the reported
        // value non-negative even if receivedTime is later than the current reading.
        long duration = Math.abs(SystemClock.elapsedRealtime() - receivedTime);
        // Wall-clock seconds since the epoch, truncated to int, used for both time arguments of
        // the PushMessage.
        int now = (int) (System.currentTimeMillis() / 1000L);
        PushMessage message;
        SignMessage signMessage = null;
        // signType 0: JSON payload, 1: signed message
        if (notify.signType == 0) {
            // Bytes are decoded with the platform default charset.
            String payload = new String(notify.payload);
            PushPayload pushPayload = PushPayload.fromJson(payload);
            if (pushPayload == null) {
                Log2.e("bigo-push", "handleCommonOnlinePushNotify error, payload is null.");
                return;
            }
            // getSeqId returns 0 when the reserved field is empty, is not JSON, or holds no
            // numeric seqid.
            final long seq = pushPayload.getSeqId();
            message = new PushMessage(100,
                    0,
                    pushPayload.pushId, seq, now, now, payload);
        } else if (notify.signType == 1) {
            // Signed messages are stored with empty content; the decoded SignMessage is kept here
            // for dispatch after a successful insert.
            signMessage = PushProcessor.parsePushData(processor, notify.payload);
            if (signMessage == null) {
                Log2.e("bigo-push", "handleCommonOnlinePushNotify error, signMessage is null.");
                return;
            }
            message = new PushMessage(100,
                    1, signMessage.type, signMessage.msgId,
                    now, now, "");
        } else {
            Log2.e("bigo-push", "handleCommonOnlinePushNotify error, "
                    + "unknown sign type:" + notify.signType);
            return;
        }

        // Receipt is reported before the duplicate check, so a redelivered push is reported again.
        PushTaskHelper.reportReceivedPush(processor.userInfo.getUid(), message, duration);

        Set<PushMessage> pushMessages = new LinkedHashSet<>();
        pushMessages.add(message);
        // A stored message matching by equals means this push was already handled, so it is only
        // acknowledged again through ackPushMessages, not persisted or dispatched a second time.
        Set<PushMessage> existMessages = PushTaskHelper.queryExistingMessages(PushHelper.context,
                processor.userInfo.getUid(), pushMessages);
        PushMessage existMessage = null;
        for (PushMessage msg : existMessages) {
            if (msg.equals(message)) {
                existMessage = msg;
                break;
            }
        }
        if (existMessage != null) {
            Set<PushMessage> messages = new LinkedHashSet<>();
            messages.add(existMessage);
            processor.ackPushMessages(messages);
            Log2.d("bigo-push", "handleCommonOnlinePushNotify seqId exist, return.");
            return;
        }
        // The insert gates everything below: persisting, dispatching and the online ack happen
        // only after it succeeds.
        final boolean insertPushMsg = PushTaskHelper.insertPushMessage(PushHelper.context,
                processor.userInfo.getUid(), message);
        if (insertPushMsg) {
            if (notify.signType == 0) {
                PushProcessor.persistPushMessage(processor, message);
            } else if (notify.signType == 1) {
                if (signMessage != null) {
                    processor.dispatcher.dispatch(signMessage);
                }
            }

            // The ack carries the message's type, subType, seq and receive time together with the
            // notify's seqId and routeId.
            PushProcessor.ackOnlinePushMessage(processor, message.type, message.subType,
                    message.seq, notify.seqId, notify.routeId, message.receiveTime);
        } else {
            Log2.e("bigo-push", "handleCommonOnlinePushNotify insertPushMsg error. ");
            // On insert failure a signed message of type 2 is still dispatched and acked; every
            // other case is dropped without an ack.
            if (notify.signType == 1 && signMessage != null) {
                if (signMessage.type == 2) {
                    processor.dispatcher.dispatch(signMessage);
                    PushProcessor.ackOnlinePushMessage(processor, message.type, message.subType,
                            message.seq, notify.seqId, notify.routeId, message.receiveTime);
                }
            }
        }
    }
}
