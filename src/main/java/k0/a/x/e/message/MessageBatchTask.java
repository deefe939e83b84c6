/*
 * Handles one sync response for a Reader. It first queues a funnel stat for every item, then
 * decodes each item's payload as an ImTextChat into a BigoMessage whose chat id is derived from
 * the session id. Each message takes one route: it goes to the message callback grouped by chat
 * id, it is applied as an opcode update (type 70) or a result-code receipt (type 95), or it is
 * saved. Every 15 handled messages, and at the last item, a flush bulk-inserts the saved ones and
 * hands the grouped ones to the callback. If the flush fails, pending stats are cancelled and the
 * task stops. If it succeeds, the last receive time and sequence are stored and listeners are
 * notified. Each path ends by calling promoteNextRequest on the reader.
 */
package k0.a.x.e.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import app.log.Log2;
import app.logging.Logger;
import app.livestats.StatReporter;
import app.message.ipc.MessageIpcUtils;
import lib.base.im.message.effect.TextEffect;
import lib.core.sdk.im.message.proto.ImTextChat;
import k0.a.x.e.message.proto.MessageSyncItem;
import k0.a.x.e.message.proto.MessageSyncResponse;
import app.stat.report2.AddFlowTask;
import app.stat.report2.FunnelStat;
import app.stat.report2.MarkEndTask;
import app.stat.report2.MarkEndTask2;
import app.stat.report2.MarkStepsTask;
import app.stat.report2.RemoveStatTask;
import app.stat.report2.SessionStatCopyTask;
import app.stat.report2.StatHelper;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoReadMessage;
import sg.bigo.sdk.message.service.Reader;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Holds the reader whose state it reads and updates, and the response it consumes; both fields are
 * fixed at construction.
 */
public class MessageBatchTask implements Runnable {
    public final Reader reader;
    public final MessageSyncResponse response;

    public MessageBatchTask(Reader reader, MessageSyncResponse response) {
        this.reader = reader;
        this.response = response;
    }

    /**
     * There are two exits: the early return after a failed flush and the normal end. Both call
     * promoteNextRequest so the reader's next sync request can go out.
     */
    @Override
    public void run() {
        // Every item gets a funnel stat before any parsing. Later steps (markStep, markEnd,
        // removal on failure) therefore have an entry to act on. A missing list or null item is
        // skipped here and reported by the checks further down.
        Vector<MessageSyncItem> statItems = this.response.messages != null ? this.response.messages
                : new Vector<MessageSyncItem>();
        for (MessageSyncItem messageSyncItem : statItems) {
            if (messageSyncItem == null) {
                continue;
            }
            // Each stat gets a fresh request key, while later steps find it by fromUid and
            // fromSeq.
            FunnelStat funnelStat = new FunnelStat(this.reader.reqKeyGenerator.nextReqKey(), messageSyncItem.chatType,
                    messageSyncItem.sessionId, messageSyncItem.fromSeq, messageSyncItem.toSeq, messageSyncItem.fromUid);
            StatHelper instance = StatHelper.SingletonHolder.INSTANCE;
            long reqKey = this.response.reqKey;
            int seq = this.response.seq;
            // The mask prints seq as unsigned, so -1 appears as 4294967295.
            Logger.debug("StatHelper", "sessionFunnelStatCopy, reqkey = " + reqKey + ", seq = " + (seq & 0xffffffffL));
            // The copy task is posted before the add task, so the handler runs them in that order.
            MessageIpcUtils.getCallbackHandler().post(new SessionStatCopyTask(instance, reqKey, seq, funnelStat));
            Logger.debug("StatHelper", "addFunnelStat, stat=" + funnelStat);
            MessageIpcUtils.getCallbackHandler().post(new AddFlowTask(instance, funnelStat));
            instance.markStep(messageSyncItem.fromUid, messageSyncItem.fromSeq, 1, 2, SystemClock.uptimeMillis());
        }
        // Drops the session stat for this response's reqKey and seq once a copy has been queued
        // for each item.
        StatHelper.SingletonHolder.INSTANCE.removeSessionFunnelStat(this.response.reqKey, this.response.seq);
        Reader reader = this.reader;
        Vector<MessageSyncItem> vector = this.response.messages;
        // With no items, none of the work below runs and only the next request is promoted.
        if (vector == null || vector.isEmpty()) {
            Log2.error("imsdk-message", "Reader#saveMessages messages is empty.");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // The wall clock is read twice. The delay branches below compare both readings with
            // the send time, so a clock change between the reads is handled.
            long currentTimeMillis2 = System.currentTimeMillis();
            // Milliseconds since the reader's last sync in the elapsedRealtime base; this is the
            // lower bound for each delay.
            long sinceRequest = SystemClock.elapsedRealtime() - reader.lastSyncTime;
            ArrayList<Map<String, String>> statList = new ArrayList<>();
            ArrayList flowKeys = new ArrayList<>();
            ArrayList saveList = new ArrayList<>();
            // Messages accepted by the callback, grouped by chat id, for fetchMessages at the next
            // flush.
            androidx.collection.LongSparseArray<List<BigoMessage>> callback = new androidx.collection.LongSparseArray<>();
            // handleCount counts every item, null ones included, and is never reset. The other
            // three counters are reset at each flush.
            int handleCount = 0;
            int outerCount = 0;
            int handleNewCount = 0;
            int receiptCount = 0;
            BigoMessage lastMessage = null;
            for (MessageSyncItem messageSyncItem2 : vector) {
                handleCount++;
                if (messageSyncItem2 == null) {
                    Log2.error("imsdk-message", "Reader#saveMessages message is null.\"");
                } else {
                    Log2.info("imsdk-message", "Reader#saveMessages toSeq=" + messageSyncItem2.toSeq);
                    Reader.SyncRequest currentReq = reader.currentReq;
                    HashMap<String, String> messageTransmissionStat = null;
                    if (currentReq != null && currentReq.isFromNotify()) {
                        long sendTime = messageSyncItem2.sendTime;
                        long delay;
                        // With t1 and t2 as the first and second readings: normally t2 >= t1, and
                        // sendTime 998500 with t1 = t2 = 1000000 gives a delay of 1500. If the
                        // clock moved back between reads, a delay above 30 s is dropped to 0 or
                        // replaced by t2 - sendTime. A send time at or after both readings gives
                        // 0.
                        if (sendTime < currentTimeMillis) {
                            if (currentTimeMillis2 < sendTime) {
                                delay = currentTimeMillis - sendTime;
                                if (delay > TimeUnit.SECONDS.toMillis(30L)) {
                                    delay = 0L;
                                }
                            } else if (sendTime >= currentTimeMillis2 || currentTimeMillis2 >= currentTimeMillis) {
                                delay = currentTimeMillis - sendTime;
                            } else {
                                delay = currentTimeMillis - sendTime;
                                if (delay > TimeUnit.SECONDS.toMillis(30L)) {
                                    delay = currentTimeMillis2 - sendTime;
                                }
                            }
                        } else if (currentTimeMillis2 <= sendTime) {
                            delay = 0L;
                        } else {
                            delay = currentTimeMillis2 - sendTime;
                        }
                        // For example, a delay of 1500 with sinceRequest 2000 becomes 2000.
                        if (delay < sinceRequest) {
                            delay = sinceRequest;
                        }
                        // Only positive delays produce a stat entry. These entries are reported
                        // after the loop, and only if the batch is not aborted.
                        if (delay > 0L) {
                            messageTransmissionStat = new HashMap<>();
                            // The uid is masked to 32 bits so it is logged as unsigned.
                            messageTransmissionStat.put("uid", String.valueOf(reader.userInfo.getUid() & 0xffffffffL));
                            messageTransmissionStat.put("msgseqid", String.valueOf(messageSyncItem2.toSeq));
                            messageTransmissionStat.put("time", String.valueOf(delay));
                        }
                    }
                    if (messageTransmissionStat != null) {
                        statList.add(messageTransmissionStat);
                    }
                    BigoMessage message = null;
                    byte[] payload = messageSyncItem2.content;
                    // A null or empty payload leaves message null, which ends this item's funnel
                    // stat below.
                    if (payload != null && payload.length != 0) {
                        BigoMessage parsed = new BigoMessage(messageSyncItem2.msgType);
                        byte chatType = messageSyncItem2.chatType;
                        // For one-to-one chats, the session id holds two uids, one in each 32-bit
                        // half. If sessionId is (5 << 32) | 9 and my uid is 9, the pair is (5, 9);
                        // the high half is not mine, so the chat id is 5. If both halves are
                        // equal, the chat id stays 0.
                        if (chatType == 1) {
                            // the session id packs both participants' uids; the chat id is the other one
                            long sessionId = messageSyncItem2.sessionId;
                            int myUid = reader.userInfo.getUid();
                            long peerUid = 0L;
                            // Masking after the arithmetic shift keeps the high half unsigned even
                            // when sessionId is negative.
                            Pair<Long, Long> pair = Pair.create((~0xffffffffL & sessionId) >> 32 & 0xffffffffL,
                                    sessionId & 0xffffffffL);
                            if (pair != null && pair.first != null && pair.second != null && !pair.first.equals(pair.second)) {
                                peerUid = pair.first.longValue() == (myUid & 0xffffffffL) ? pair.second : pair.first;
                            }
                            parsed.chatId = peerUid;
                            parsed.chatType = 1;
                        } else if (chatType == 2) {
                            parsed.chatId = messageSyncItem2.sessionId;
                            parsed.chatType = 2;
                        } else if (chatType == 3) {
                            long sessionId = messageSyncItem2.sessionId;
                            // A low half equal to 4 marks a session whose high half is a uid. The
                            // chat id comes from that uid, or from the sender when that uid is 0
                            // or the user's own, and the chat type becomes 0.
                            if ((int) sessionId == 4) {
                                int peerUid = (int) ((sessionId & ~0xffffffffL) >> 32 & 0xffffffffL);
                                if (peerUid != 0 && reader.userInfo.getUid() != peerUid) {
                                    parsed.chatId = MessageIpcUtils.uidToChatId(peerUid);
                                } else {
                                    parsed.chatId = MessageIpcUtils.uidToChatId(messageSyncItem2.fromUid);
                                }
                                parsed.chatType = 0;
                            } else {
                                parsed.chatId = sessionId;
                                parsed.chatType = chatType;
                            }
                        } else if (chatType == 4) {
                            parsed.chatId = messageSyncItem2.sessionId;
                            parsed.chatType = 4;
                        } else {
                            // Other chat types keep the session id and type unchanged.
                            parsed.chatId = messageSyncItem2.sessionId;
                            parsed.chatType = chatType;
                        }
                        parsed.uid = messageSyncItem2.fromUid;
                        parsed.sendSeq = messageSyncItem2.fromSeq;
                        parsed.serverSeq = messageSyncItem2.toSeq;
                        parsed.time = messageSyncItem2.sendTime;
                        ImTextChat textChat = new ImTextChat();
                        ByteBuffer buffer = ByteBuffer.wrap(messageSyncItem2.content);
                        // The payload is decoded little-endian.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        boolean unmarshalled = true;
                        try {
                            textChat.unmarshall(buffer);
                        } catch (InvalidProtocolData data) {
                            Log2.error("imsdk-message", "Reader#parseMessage error: ", data);
                            unmarshalled = false;
                        }
                        if (unmarshalled) {
                            parsed.setTextEffect(new TextEffect(textChat.effects, textChat.fontName,
                                    textChat.color, textChat.height, textChat.sd, textChat.imId));
                            String text = textChat.strMsg;
                            if (text == null) {
                                Log2.error("imsdk-message",
                                        "Reader#parseMessage ImTextChatX x.m_strMsg is null, sessionId = "
                                        + messageSyncItem2.sessionId + ", toSeq = " + messageSyncItem2.toSeq);
                                // A missing text becomes an empty string, so the type 70 and type
                                // 95 checks below see empty content.
                                parsed.content = "";
                            } else {
                                parsed.content = text;
                            }
                            parsed.status = 12;
                            // Type 10 messages are copied into a BigoReadMessage; all others are
                            // used as parsed.
                            if (parsed.msgType == 10) {
                                message = new BigoReadMessage();
                                message.copyFrom(parsed);
                            } else {
                                MessageIpcUtils.getMessageCreator();
                                message = parsed;
                            }
                        }
                    }
                    // Unparsed items get a markEnd and add no flow key. A batch where nothing has
                    // parsed yet therefore has nothing to flush.
                    if (message == null) {
                        StatHelper statHelper = StatHelper.SingletonHolder.INSTANCE;
                        int fromUid = messageSyncItem2.fromUid;
                        long fromSeq = messageSyncItem2.fromSeq;
                        Logger.debug("StatHelper", "markEnd, senderUid=" + (fromUid & 0xffffffffL) + ", fromSeqId=" + fromSeq);
                        MessageIpcUtils.getCallbackHandler().post(new MarkEndTask(statHelper, fromUid, fromSeq));
                    } else {
                        // The sender uid and send seq identify this message's funnel stat for the
                        // batch-wide steps at flush time.
                        flowKeys.add(new androidx.core.util.Pair(message.uid, message.sendSeq));
                        MessageCallback messageContext = reader.messageContext;
                        // Accepted messages go only to the callback grouping and are not
                        // bulk-inserted here.
                        if (messageContext != null && messageContext.acceptMessage(message)) {
                            StatHelper.SingletonHolder.INSTANCE.markStep(message.uid, message.sendSeq, 2, 7,
                                    SystemClock.uptimeMillis());
                            List<BigoMessage> chatMessages = callback.get(message.chatId);
                            if (chatMessages == null) {
                                chatMessages = new ArrayList<>();
                                callback.put(message.chatId, chatMessages);
                            }
                            chatMessages.add(message);
                            outerCount++;
                        } else {
                            Context context = reader.context;
                            int uid = reader.userInfo.getUid();
                            boolean handledNew;
                            // Type 70 with non-empty content is counted as handled even if its
                            // JSON fails to parse; in that case the exception is printed and no
                            // update is made.
                            if (message.msgType != 70 || TextUtils.isEmpty(message.content)) {
                                handledNew = false;
                            } else {
                                try {
                                    JSONObject jSONObject2 = new JSONObject(message.content);
                                    int opCode = jSONObject2.optInt("op_code");
                                    long fromUidValue = jSONObject2.optLong("from_uid");
                                    long fromSeqId = jSONObject2.optLong("from_seqid");
                                    long sendTime = jSONObject2.optLong("send_time");
                                    // intValue keeps the low 32 bits, so from_uid 4294967295
                                    // becomes -1.
                                    int intValue = Long.valueOf(fromUidValue).intValue();
                                    long chatId = message.chatId;
                                    Log2.warn("imsdk-message", "handleNew " + message.content);
                                    MessageIpcUtils.updateMessageItem(context, uid, chatId, intValue, fromSeqId, opCode,
                                            sendTime);
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                }
                                handledNew = true;
                            }
                            if (handledNew) {
                                handleNewCount++;
                            } else {
                                Context receiptContext = reader.context;
                                int receiptUid = reader.userInfo.getUid();
                                boolean handledReceipt;
                                // Type 95 is counted as a receipt even when its content is empty
                                // or its JSON fails.
                                if (message.msgType != 95) {
                                    handledReceipt = false;
                                } else {
                                    if (!TextUtils.isEmpty(message.content)) {
                                        try {
                                            JSONObject jSONObject = new JSONObject(message.content);
                                            int resCode = jSONObject.optInt("resCode");
                                            long senderUid = jSONObject.optLong("uid");
                                            long sendSeqId = jSONObject.optLong("sendSeqId");
                                            Long.valueOf(senderUid).intValue();
                                            Log2.info("imsdk-message", "handleTietieReceiptMessage " + message.content);
                                            MessageIpcUtils.updateResultCode(receiptContext, resCode, receiptUid, sendSeqId);
                                        } catch (JSONException e) {
                                            Log2.error("imsdk-message", "handleTietieReceiptMessage " + e.toString());
                                        }
                                    }
                                    handledReceipt = true;
                                }
                                if (handledReceipt) {
                                    receiptCount++;
                                } else {
                                    StatHelper.SingletonHolder.INSTANCE.markStep(message.uid, message.sendSeq, 2, 3,
                                            SystemClock.uptimeMillis());
                                    // Everything not claimed by the callback or the two JSON
                                    // routes is bulk-inserted at the next flush.
                                    saveList.add(message);
                                }
                            }
                        }
                        // Only parsed messages update this, so it is the last message of the
                        // current chunk.
                        lastMessage = message;
                    }
                }
                        // flush every 15 handled messages and at the end of the batch
                        if ((saveList.size() + outerCount + handleNewCount + receiptCount != 15
                                && handleCount != vector.size()) || flowKeys.isEmpty()) {
                            // The sum must be exactly 15, unless this is the last item. An empty
                            // flowKeys always skips the flush. For example, 40 parsed items flush
                            // after items 15, 30 and 40.
                            continue;
                        }
                        // The flush uses the last parsed message, because its uid and sequences
                        // are used below.
                        BigoMessage message = lastMessage;
                        // The returned count is compared with saveList's size below; an empty list
                        // is still passed.
                        int savedCount = MessageIpcUtils.bulkInsertMessages(reader.context, reader.userInfo.getUid(),
                                saveList);
                        boolean savedToOuter;
                        // When there is no callback or nothing was accepted, the outer save counts
                        // as successful.
                        if (reader.messageContext != null && callback.size() > 0) {
                            savedToOuter = reader.messageContext.fetchMessages(callback);
                            if (savedToOuter) {
                                StatHelper.SingletonHolder.INSTANCE.markStep(message.uid, message.sendSeq, 7, 8,
                                        SystemClock.uptimeMillis());
                            }
                        } else {
                            savedToOuter = true;
                        }
                        // On failure, this chunk's flows are ended and the stats of every item not
                        // yet handled are removed. For example, a failure at the first flush of 40
                        // items cancels items 15 to 39. The receive sequence is not stored.
                        if (savedCount != saveList.size() || !savedToOuter) {
                            Log2.error("imsdk-message", "Reader#saveMessages error, msg size=" + saveList.size()
                                    + ", save size=" + savedCount + ", saveToOuterDBResult = " + savedToOuter);
                            // Copies are posted because flowKeys is cleared right after.
                            ArrayList arrayList5 = new ArrayList<>(flowKeys);
                            StatHelper statHelper = StatHelper.SingletonHolder.INSTANCE;
                            MessageIpcUtils.getCallbackHandler().post(new MarkEndTask2(statHelper, arrayList5));
                            flowKeys.clear();
                            for (; handleCount < vector.size(); handleCount++) {
                                MessageSyncItem messageSyncItem3 = vector.get(handleCount);
                                if (messageSyncItem3 != null) {
                                    StatHelper cancelHelper = StatHelper.SingletonHolder.INSTANCE;
                                    int cancelUid = messageSyncItem3.fromUid;
                                    long cancelSeq = messageSyncItem3.fromSeq;
                                    Logger.debug("StatHelper", "markCancel, senderUid=" + (cancelUid & 0xffffffffL)
                                            + ", fromSeqId=" + cancelSeq);
                                    MessageIpcUtils.getCallbackHandler().post(
                                            new RemoveStatTask(cancelHelper, cancelUid, cancelSeq));
                                }
                            }
                            // Returning here skips the delay reports and the re-queue check.
                            this.reader.promoteNextRequest();
                            return;
                        }
                        // The stored sequence and time come from the chunk's last parsed message,
                        // whichever route it took.
                        long serverSeq = message.serverSeq;
                        long time = message.time;
                        Log2.info("imsdk-message", "Reader#updateLastSeq, lastSeq=" + serverSeq);
                        MessageStateStore stateStore = MessageStateStore.getInstance(reader.context, reader.userInfo.getUid(),
                                reader.msgType);
                        // The preferences hold the receive seq that Reader#getReceiveSeq reads. apply
                        // writes them asynchronously.
                        SharedPreferences.Editor editor = stateStore.getPrefs().edit();
                        editor.putLong(stateStore.lastReceiveMsgTimeKey, time);
                        editor.putLong(stateStore.lastReceiveMsgTsKey, serverSeq);
                        // apply writes the preferences asynchronously, so this task does not wait
                        // for the disk write.
                        editor.apply();
                        ArrayList arrayList6 = new ArrayList<>(flowKeys);
                        StatHelper flowHelper = StatHelper.SingletonHolder.INSTANCE;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Marks step 8 for every flow key of the chunk, then ends them, both on
                        // the handler.
                        MessageIpcUtils.getCallbackHandler().post(new MarkStepsTask(flowHelper, arrayList6, 8, -1, uptimeMillis));
                        MessageIpcUtils.getCallbackHandler().post(new MarkEndTask2(flowHelper, arrayList6));
                        flowKeys.clear();
                        MessageCallback notifyContext = reader.messageContext;
                        if (notifyContext != null) {
                            // Listeners get a copy because saveList is cleared next.
                            notifyContext.notifyMessages(new ArrayList<>(saveList));
                        }
                        // Per-chunk state is reset. handleCount, statList and lastMessage carry
                        // over into the next chunk.
                        saveList.clear();
                        callback.clear();
                        outerCount = 0;
                        handleNewCount = 0;
                        receiptCount = 0;
            }
            if (!statList.isEmpty()) {
                Reader.SyncRequest currentReq = reader.currentReq;
                // Delay events are sent only if the current request is still a notify request when
                // the loop ends.
                if (currentReq != null && currentReq.isFromNotify()) {
                    for (Map<String, String> map : statList) {
                        StatReporter.reportEvent("050101045", map);
                    }
                }
            }
            Log2.info("imsdk-message", "Reader#saveMessages, handleCount=" + handleCount + ", nextReqData="
                    + reader.pendingReq + "\uff0c currentReqData=" + reader.currentReq + ", lastSeq=" + reader.getReceiveSeq());
            // When exactly 50 items were handled, the current request is queued again with its
            // retry count raised. A pending notify request with a higher toSeqId is kept instead;
            // for example, pending 120 against current 100 stays, while pending 90 is replaced.
            if (handleCount == 50 && reader.currentReq != null) {
                Reader.SyncRequest pendingReq = reader.pendingReq;
                if (pendingReq == null || !pendingReq.isFromNotify() || reader.pendingReq.toSeqId <= reader.currentReq.toSeqId) {
                    Reader.SyncRequest current = reader.currentReq;
                    reader.pendingReq = current;
                    current.times++;
                }
            }
        }
        // Runs after an empty batch and after a fully flushed batch.
        this.reader.promoteNextRequest();
    }
}
