/*
 * Processes one page of offline pushes fetched for the current uid. It validates the response,
 * builds a PushMessage for each notify (JSON or signed), reports each receipt, and separates out
 * messages already stored. The rest are bulk-inserted through the push message content provider,
 * after which signed messages are dispatched and JSON payloads are broadcast for display. Stored
 * duplicates and handled messages are acknowledged together in one ackPushMessages call. A page of
 * 10 or more notifies reposts processor.pullOfflineTask for the next page; otherwise, and on every
 * early exit, the finished broadcast is sent.
 */
package app.push;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;

import com.draravik.sdk.push.database.content.PushMessageProvider;

import app.log.Log2;
import app.logging.Logger;
import app.push.PushChannelHelper;
import app.push.db.model.PushMessage;
import app.push.message.SignMessage;
import app.push.pcs.GetPushNotifyRes;
import app.push.util.PushHelper;
import app.push.util.PushTaskHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.ProcessNameUtils;
import app.push.token.TokenReporter;
import sg.bigo.sdk.push.PushProcessor;

public class OfflinePushTask implements Runnable {

    public final PushProcessor processor;
    /**
     * Page index of this fetch; the display broadcast requires it to be positive, and the
     * follow-up pull uses page + 1.
     */
    public final int page;
    public final GetPushNotifyRes response;
    /**
     * SystemClock.elapsedRealtime value taken when the response arrived, used to compute the
     * reported delay.
     */
    public final long receivedTime;


    public OfflinePushTask(PushProcessor processor, int page, GetPushNotifyRes response, long receivedTime) {
        this.processor = processor;
        this.page = page;
        this.response = response;
        this.receivedTime = receivedTime;
    }

    @Override
    public void run() {
        Log2.d("bigo-push", "handleOfflinePush page=" + page + ", res{" + response + "}");
        if (response == null) {
            Log2.e("bigo-push", "handleOfflinePush error, response is null.");
            // Each early exit sends the finished broadcast with true, just as the end of run does
            // when no further page is requested.
            PushTaskHelper.sendFinishedBroadcast(PushHelper.context, true);
            return;
        }

        if (response.resCode != 200) {
            Log2.e("bigo-push", "handleOfflinePush error, rescode=" + response.resCode
                    + ", seq=" + (response.seqId & 0xFFFFFFFFL));
            PushTaskHelper.sendFinishedBroadcast(PushHelper.context, true);
            return;
        }

        if (response.notifies == null || response.notifies.isEmpty()) {
            Log2.d("bigo-push", "handleOfflinePush, response.pushNotifys is empty.");
            PushTaskHelper.sendEmptyPushBroadcast(PushHelper.context,
                    processor.userInfo.getUid());
            PushTaskHelper.sendFinishedBroadcast(PushHelper.context, true);
            return;
        }

        // One delay is measured for the whole page and reported for every message in it.
        long duration = Math.abs(SystemClock.elapsedRealtime() - receivedTime);

        Set<PushMessage> messages = new LinkedHashSet<>();
        // Keyed by msgId, which is also passed as the PushMessage seq, so the lookups after the
        // insert find a signed message through pushMessage.seq.
        Map<Long, SignMessage> signMessageMap = new HashMap<>();
        for (GetPushNotifyRes.SinglePushNotify pushNotify : response.notifies) {
            PushMessage message;
            // Receive time is taken per notify, while the send time comes from the notify's
            // sendTime.
            int now = (int) (System.currentTimeMillis() / 1000L);
            if (pushNotify.signType == 0) {
                // A malformed notify is skipped on its own; the rest of the page is still
                // processed.
                if (pushNotify.content == null) {
                    Log2.e("bigo-push",
                            "handleOfflinePush error, pushNotify.content is null, continue.");
                    continue;
                }
                String payload = new String(pushNotify.content);
                PushPayload pushPayload = PushPayload.fromJson(payload);
                if (pushPayload == null) {
                    Log2.e("bigo-push",
                            "handleOfflinePush error, payload is null, continue.");
                    continue;
                }
                final long seq = pushPayload.getSeqId();
                message = new PushMessage(101,
                        0,
                        pushPayload.pushId, seq, pushNotify.sendTime, now, payload);
            } else if (pushNotify.signType == 1) {
                SignMessage signMessage = PushProcessor.parsePushData(processor, pushNotify.content);
                if (signMessage == null) {
                    Log2.e("bigo-push",
                            "handleOfflinePush error, signMessage is null, continue.");
                    continue;
                }
                message = new PushMessage(101,
                        1, signMessage.type,
                        signMessage.msgId, pushNotify.sendTime, now, "");
                signMessageMap.put(signMessage.msgId, signMessage);
            } else {
                Log2.e("bigo-push", "handleOfflinePush error, unknown sign type:"
                        + pushNotify.signType + ", continue.");
                continue;
            }
            PushTaskHelper.reportReceivedPush(processor.userInfo.getUid(), message, duration);
            // LinkedHashSet keeps arrival order and drops a message equal to an earlier one on the
            // same page.
            messages.add(message);
        }

        // Every notify was skipped, so the page is treated like an empty one.
        if (messages.isEmpty()) {
            Log2.e("bigo-push", "handleOfflinePush error, messages is empty.");
            PushTaskHelper.sendEmptyPushBroadcast(PushHelper.context, processor.userInfo.getUid());
            PushTaskHelper.sendFinishedBroadcast(PushHelper.context, true);
            return;
        }
        // Already-stored messages go straight into the ack set and are never inserted, shown or
        // dispatched; only the others go into insertMessages, still in page order.
        Set<PushMessage> existingMessages = PushTaskHelper.queryExistingMessages(PushHelper.context,
                processor.userInfo.getUid(), messages);
        Set<PushMessage> needAckMessages = new LinkedHashSet<>();
        needAckMessages.addAll(existingMessages);
        Set<PushMessage> insertMessages = new LinkedHashSet<>();
        for (PushMessage pushMessage : messages) {
            if (existingMessages.contains(pushMessage)) {
                Log2.d("bigo-push", "handleOfflinePush, type=" + pushMessage.type + ", subType="
                        + pushMessage.subType + " seqId=" + pushMessage.seq + " is exist, continue.");
                continue;
            }
            insertMessages.add(pushMessage);
        }
        List<PushMessage> displayMessageList = new ArrayList<>();

        Context context = PushHelper.context;
        int uid = processor.userInfo.getUid();
        Log2.d("bigo-push", "insertPushMsgs uid=" + uid);
        // Stays false when the context, URI or provider client is missing, when there is nothing
        // new, or when the insert throws or writes too few rows. With nothing new, the failure
        // branch runs over an empty set and does nothing.
        boolean inserted = false;
        if (context == null) {
            Log2.e("bigo-push", "insertPushMsgs context is null.");
        } else if (insertMessages.isEmpty()) {
            Log2.e("bigo-push", "insertPushMsgs pushMessages is empty.");
        } else {
            Uri uri = PushMessageProvider.getContentUri(uid);
            if (uri == null) {
                Logger.e("bigo-push", "insertPushMsgs uri is null.");
            } else {
                // Acquired before the insert and released in the finally block on every path past
                // the null check.
                ContentProviderClient client = PushHelper.acquireProviderClient(context, uri);
                if (client == null) {
                    Log2.e("bigo-push", "insertPushMsgs error, providerClient is null.");
                } else {
                    ContentValues[] values = new ContentValues[insertMessages.size()];
                    int index = 0;
                    for (PushMessage pushMessage : insertMessages) {
                        values[index] = pushMessage.toContentValues();
                        index++;
                    }
                    try {
                        // The whole page goes in one bulk call through the content resolver.
                        int count = context.getContentResolver().bulkInsert(uri, values);
                        Log2.d("bigo-push", "insertPushMsgs count=" + count + ", size=" + insertMessages.size());
                        // The count must reach the number of rows; for example, 3 new messages and
                        // a count of 2 mark the whole batch as failed, so none is displayed and
                        // only the failure rules below apply.
                        inserted = count >= insertMessages.size();
                    } catch (Exception e) {
                        Log2.e("bigo-push", "insertPushMsgs error", e);
                    } finally {
                        client.release();
                    }
                }
            }
        }

        // After a successful insert, signed messages are dispatched and JSON messages are queued
        // for the display broadcast; all inserted messages join the ack set.
        if (inserted) {
            for (PushMessage pushMessage : insertMessages) {
                SignMessage signMessage = signMessageMap.get(pushMessage.seq);
                if (signMessage != null) {
                    processor.dispatcher.dispatch(signMessage);
                } else {
                    displayMessageList.add(pushMessage);
                }
            }
            needAckMessages.addAll(insertMessages);
        } else {
            Log2.e("bigo-push", "handleOfflinePush insertPushMsgs error. ");
            // After a failed insert, only signed types 2 and 4 are dispatched, and only type 2 is
            // acknowledged; JSON messages and other types are neither shown nor acked.
            for (PushMessage pushMessage : insertMessages) {
                SignMessage signMessage = signMessageMap.get(pushMessage.seq);
                if (signMessage != null && signMessage.type == 2) {
                    processor.dispatcher.dispatch(signMessage);
                    needAckMessages.add(pushMessage);
                } else if (signMessage != null && signMessage.type == 4) {
                    processor.dispatcher.dispatch(signMessage);
                }
            }
        }

        if (!displayMessageList.isEmpty()) {
            if (displayMessageList.isEmpty()) {
                Log2.d("bigo-push", "send offline push, error, messages is empty.");
            } else if (TokenReporter.getUploadedType() == 2 && !PushChannelHelper.miOfflineEnabled) {
                Log2.d("bigo-push", "use mi push, do not show offline notification message");
            } else {
                int size = displayMessageList.size();
                // The payload array holds the raw JSON contents in insert order.
                String[] payloads = new String[size];
                for (int i = 0; i < displayMessageList.size(); i++) {
                    payloads[i] = displayMessageList.get(i).content;
                }
                Context broadcastContext = PushHelper.context;
                int currentUid = processor.userInfo.getUid();
                if (size <= 0) {
                    Log2.e("bigo-push", "broadcastPush error, pushPayloads is empty.");
                } else if (page <= 0) {
                    Log2.d("bigo-push", "send broadcast error, page must > 0");
                } else {
                    Intent intent = new Intent();
                    intent.setAction("sg.bigo.sdk.push.PushUtil.ACTION_PUSH_DATA");
                    intent.putExtra("extra_payload_array", payloads);
                    intent.putExtra("extra_page", page);
                    intent.putExtra("extra_push_type", 101);
                    intent.putExtra("extra_push_cmd", 0);
                    intent.putExtra("extra_cur_uid", currentUid);
                    // The push type 101 and the page number are also packed into the intent's
                    // source bounds.
                    intent.setSourceBounds(new Rect(101, 0, page, 0));
                    String processName = ProcessNameUtils.getProcessName();
                    // setPackage limits delivery to receivers in this app's own package.
                    intent.setPackage(broadcastContext.getPackageName());
                    broadcastContext.sendBroadcast(intent);
                }
            }
        } else {
            // No JSON message to display (all duplicates, all signed, or a failed insert), so an
            // empty-push broadcast is sent instead.
            PushTaskHelper.sendEmptyPushBroadcast(PushHelper.context,
                    processor.userInfo.getUid());
        }

        // Acks go out once per page, after dispatch and display.
        if (!needAckMessages.isEmpty()) {
            processor.ackPushMessages(needAckMessages);
        }

        // A full page means more offline pushes may be waiting; fetch the next page.
        if (response.notifies.size() >= 10) {
            // Removing pending posts first leaves exactly one queued pull; willDo tells it which
            // page to fetch, e.g. page 2 with 10 notifies queues page 3.
            PushHelper.getRequestHandler().removeCallbacks(processor.pullOfflineTask);
            processor.pullOfflineTask.willDo = page + 1;
            PushHelper.getRequestHandler().post(processor.pullOfflineTask);
        } else {
            PushTaskHelper.sendFinishedBroadcast(PushHelper.context, true);
        }
    }
}
