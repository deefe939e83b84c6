/*
 * Queues outgoing chat messages and read receipts and sends them one at a time. sendMessage or
 * enqueue adds a SendInfo; performNextSend, driven on the worker handler, sends only the head of
 * the queue through the connection; the head stays queued until removeSend is given its result.
 * The timeoutChecker reposts itself every 5 seconds while anything is queued, so the head is
 * retried after a third of the connection timeout, and the whole queue is failed once the attempts
 * have spanned 5 minutes. removeSend records the outcome in the message provider, advances the
 * shared server clock and notifies the listener. queueLock guards sendQueue; serverTimeLock guards
 * serverTime.
 */
package k0.a.x.e.message;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yy.sdk.config2.RequestParams;
import com.draravik.sdk.message.database.content.MessageProvider;
import app.log.Log2;
import app.livestats.StatisManager;
import app.message.ipc.MessageIpcUtils;
import net.selsatia.stat.NetStatReporter;
import app.chat.IMessageListener;
import imsdk.db.error.DbErrorHandler;
import k0.a.x.e.message.proto.SendMessageRequest;
import app.message.sync.DatabaseUtils2;
import app.stat.report2.StatHelper;
import app.stat.model.StatData;
import app.core3.ConnectionService;
import app.core3.TimeoutConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoReadMessage;
import sg.bigo.sdk.message.datatype.SimpleMessage;
import sg.bigo.sdk.message.service.Sender$1;

public class MessageSender {
    /**
     * Only the length (5) is read, as the modulus that picks the resend level from the attempt
     * count in doPerformSendMsg.
     */
    public static final int[] retryIntervals = {500, 1000, 3000, 5000, 10000};
    public Context context;
    public RequestParams config;
    public ServerTime serverTime;
    public ConnectionService sendChannel;
    /**
     * Zero-length array used only as the monitor for reading and replacing serverTime in
     * removeSend.
     */
    public byte[] serverTimeLock = new byte[0];
    public final Object queueLock = new Object();
    /**
     * FIFO of pending sends guarded by queueLock; only the entry at index 0 is ever sent, and it
     * stays in the list while it waits for its result.
     */
    public List<SendInfo> sendQueue = new ArrayList<>();
    /**
     * Copied into every request's serviceType.
     */
    public byte sourceType;
    public SendSeqManager seqManager;
    /**
     * When true, chatType 0 messages go out as chatType 3 stranger sessions, and some failures of
     * chatType 1 messages are re-sent that way from removeSend.
     */
    public boolean strangerMode;
    /**
     * Self-rescheduling tick: each run tries the head again, then, if anything is still queued,
     * replaces any pending copy of itself with one due in 5000 ms. performNextSend cancels it when
     * it finds the queue empty, which ends the loop.
     */
    public Runnable timeoutChecker = new Runnable() {
        @Override
        public void run() {
            MessageSender.this.performNextSend();
            if (!MessageSender.this.sendQueue.isEmpty()) {
                MessageIpcUtils.getWorkerHandler().removeCallbacks(MessageSender.this.timeoutChecker);
                MessageIpcUtils.getWorkerHandler().postDelayed(MessageSender.this.timeoutChecker, 5000);
            }
        }
    };

    /**
     * One queued send: infoType 0 sends message itself, infoType 1 sends a read receipt for it.
     * retryCount counts attempts and is incremented just before each send; createdTime is reset at
     * the first attempt, so the 5-minute limit counts from then.
     */
    public static class SendInfo {
        public long sendSeq;
        public BigoMessage message;
        public IMessageListener callback;
        public byte sendFlag;
        public int infoType;
        public byte retryCount;
        public long lastSendTime;
        public long createdTime;
        public int senderUid;
        public boolean skipDbUpdate;
    }

    /**
     * Last accepted server timestamp, with the local elapsedRealtime at which it was accepted;
     * synced marks a value taken from a server result.
     */
    public class ServerTime {
        public long serverTimeMs;
        public boolean synced;
        public long localElapsedTime;

        ServerTime() {
            this.serverTimeMs = 0;
            this.synced = false;
            this.localElapsedTime = 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("time=").append(this.serverTimeMs).append(", server=").append(this.synced).append(", elapsedRealtime=").append(this.localElapsedTime).toString();
        }
    }

    /**
     * Registers a Sender$1 push handler bound to this sender on the channel as soon as the sender
     * is built.
     */
    public MessageSender(Context context, RequestParams config, ConnectionService sendChannel, SendSeqManager seqManager, byte sourceType, boolean strangerMode) {
        this.context = context;
        this.config = config;
        this.sendChannel = sendChannel;
        this.seqManager = seqManager;
        this.sourceType = sourceType;
        this.strangerMode = strangerMode;
        sendChannel.registerPush(new Sender$1(this));
    }

    /**
     * Restarts the 5-second tick from now and tries the head at once; sendMessage posts this to
     * the worker handler, so queue processing starts on that thread.
     */
    public static void scheduleTimeoutCheck(MessageSender sender) {
        MessageIpcUtils.getWorkerHandler().removeCallbacks(sender.timeoutChecker);
        MessageIpcUtils.getWorkerHandler().postDelayed(sender.timeoutChecker, 5000);
        sender.performNextSend();
    }

    /**
     * Decides under queueLock whether the head is due, then sends or fails outside the lock.
     * Returns true only when a request was handed to the channel. A null head is dropped, and
     * nothing is sent that round.
     */
    public final boolean performNextSend() {
        ArrayList<SendInfo> arrayList = new ArrayList<>();
        SendInfo sendInfo;
        synchronized (this.queueLock) {
            if (this.sendQueue.isEmpty()) {
                MessageIpcUtils.getWorkerHandler().removeCallbacks(this.timeoutChecker);
                sendInfo = null;
            } else {
                sendInfo = this.sendQueue.get(0);
                if (sendInfo == null) {
                    this.sendQueue.remove(0);
                } else {
                    long now = SystemClock.elapsedRealtime();
                    long sendedTime = 0;
                    long fromLatestSended;
                    long needToWait;
                    // Retry: it is due once a third of the connection timeout has passed since the
                    // last attempt. sendedTime is how long the attempts have spanned so far,
                    // measured up to the last send.
                    if (sendInfo.retryCount > (byte) 0) {
                        sendedTime = sendInfo.lastSendTime - sendInfo.createdTime;
                        fromLatestSended = now - sendInfo.lastSendTime;
                        needToWait = TimeoutConfig.getTimeout(false) / 3;
                    } else {
                        // First attempt: the 5-minute window starts now, and the send is always
                        // due because 0 >= 0.
                        sendInfo.createdTime = SystemClock.elapsedRealtime();
                        fromLatestSended = 0;
                        needToWait = 0;
                    }
                    // The attempts have spanned 5 minutes (300000 ms) and another attempt is due,
                    // so every queued entry, not only the head, is failed with status 4. Example:
                    // created at 0 and last sent at 301000; the first tick at or after 301000 +
                    // timeout/3 fails them all.
                    if (sendedTime >= 300000L && fromLatestSended >= needToWait) {
                        arrayList.addAll(this.sendQueue);
                        sendInfo = null;
                    } else if (sendedTime < 300000L && fromLatestSended >= needToWait) {
                        sendInfo.retryCount++;
                        sendInfo.lastSendTime = now;
                    } else {
                        // Not due yet; the head waits for a later tick.
                        sendInfo = null;
                    }
                }
            }
        }
        // These entries are failed synchronously through removeSend, not posted. The request stat
        // is closed with the low 32 bits of each seq.
        for (SendInfo sendInfo2 : arrayList) {
            Log2.warn("imsdk-message", new StringBuilder().append("Sender, send fail for timeout, sendSeq:").append(sendInfo2.sendSeq).toString());
            removeSend(sendInfo2.sendSeq, (byte) 4, 0, 0);
            NetStatReporter.getInstance().onRequestDone((int) (sendInfo2.sendSeq & 4294967295L));
        }
        if (sendInfo == null) {
            return false;
        }
        return doPerformSendMsg(sendInfo);
    }

    /**
     * Validates the entry, builds a SendMessageRequest and hands it to the channel; the entry
     * stays queued after a successful send. Each validation failure posts status 4 through
     * postSendResult and returns false, so the entry is removed on a later worker-handler turn,
     * not before this returns.
     */
    private boolean doPerformSendMsg(SendInfo sendInfo) {
        SendMessageRequest request = new SendMessageRequest();
        request.appId = this.config.getFixedMask();
        if (this.config.getUid() == 0) {
            postSendResult(sendInfo.sendSeq, (byte) 4, 0, 0);
            Log2.error("imsdk-message", "Sender#doPerformSendMsg, send fail for mConfig.uid is zero");
            return false;
        }
        if (sendInfo.senderUid == 0) {
            postSendResult(sendInfo.sendSeq, (byte) 4, 0, 0);
            Log2.error("imsdk-message", "Sender#doPerformSendMsg, send fail for info.senderUid is zero");
            return false;
        }
        // A message created under another account is refused and reported with stat type 3; both
        // uids are logged as unsigned values.
        if (sendInfo.senderUid != this.config.getUid()) {
            StatData statData = StatHelper.fromMessage(sendInfo.message, this.config.getUid());
            statData.type = 3;
            StatisManager.INSTANCE.reportEvent("050101055", statData.toMap());
            postSendResult(sendInfo.sendSeq, (byte) 4, 0, 0);
            Log2.error("imsdk-message", new StringBuilder().append("Sender#doPerformSendMsg, senderUid").append(sendInfo.senderUid & 0xffffffffL)
                    .append(" is differ from config ").append(this.config.getUid() & 0xffffffffL).toString());
            return false;
        }
        // The check reads message.content for both info types, so a read receipt also needs
        // non-empty content on the message it acknowledges.
        if (TextUtils.isEmpty(sendInfo.message.content)) {
            StatData statData = StatHelper.fromMessage(sendInfo.message, this.config.getUid());
            statData.type = 4;
            statData.errorMsg = "Msg content is null.";
            StatisManager.INSTANCE.reportEvent("050101055", statData.toMap());
            postSendResult(sendInfo.sendSeq, (byte) 4, 0, 0);
            Log2.error("imsdk-message", "Sender#doPerformSendMsg, info.msg.content is empty.");
            return false;
        }
        request.senderUid = this.config.getUid();
        request.sendSeqId = sendInfo.sendSeq;
        // retryCount was already incremented in performNextSend, so the first attempt reports 0
        // retries.
        request.retryTimes = (byte) (sendInfo.retryCount - 1);
        request.serviceType = this.sourceType;
        request.addition = sendInfo.sendFlag;
        String content;
        // Read receipt: the session id is the peer uid in the high 32 bits with 1 in the low bits,
        // e.g. uid 5 → 0x0000000500000001. The payload comes from a BigoReadMessage that names the
        // acknowledged message's sendSeq.
        if (sendInfo.infoType == 1) {
            request.sessionId = (sendInfo.message.uid & 0xffffffffL) << 32 | 1L;
            request.chatType = 3;
            request.msgType = 10;
            BigoReadMessage readMessage = new BigoReadMessage();
            readMessage.setReadMessageSendSeq(sendInfo.message.sendSeq);
            content = readMessage.content;
        } else if (sendInfo.infoType == 0) {
            BigoMessage message = sendInfo.message;
            // When strangerMode is on, chatType 0 goes out as chatType 3 with session (low 32 bits
            // of chatId) << 32 | 4; otherwise it goes out as chatType 1 with chatId as the
            // session. Any other chatType passes through unchanged.
            if (message.chatType == 0) {
                if (this.strangerMode) {
                    request.sessionId = (((int) message.chatId) & 0xffffffffL) << 32 | 4L;
                    request.chatType = 3;
                    request.msgType = message.msgType;
                    content = message.content;
                } else {
                    request.sessionId = message.chatId;
                    request.chatType = 1;
                    request.msgType = message.msgType;
                    content = message.content;
                }
            } else {
                request.sessionId = message.chatId;
                request.chatType = message.chatType;
                request.msgType = message.msgType;
                content = message.content;
            }
        } else {
            postSendResult(sendInfo.sendSeq, (byte) 4, 0, 0);
            Log2.error("imsdk-message", new StringBuilder().append("Sender#doPerformSendMsg, unknown send info type ").append(sendInfo.infoType).toString());
            return false;
        }
        // Payload layout: four zero ints, length-prefixed content, two zero ints (little endian).
        int size = 28;
        // The fixed 28 bytes are the seven 4-byte ints. For example, content "hi" encodes in 2
        // bytes, giving 30 bytes: 16 zero bytes, the length 02 00 00 00, the two bytes, then 8
        // zero bytes.
        if (content != null) {
            size = 28 + content.getBytes().length;
        }
        byte[] payload = new byte[size];
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        if (content != null) {
            // Encoded again with the same default charset, so the length written matches the size
            // computed above.
            byte[] bytes = content.getBytes();
            buffer.putInt(bytes.length);
            buffer.put(bytes);
        } else {
            buffer.putInt(0);
        }
        buffer.putInt(0);
        buffer.putInt(0);
        if (size == 0) {
            StatData statData = StatHelper.fromMessage(sendInfo.message, this.config.getUid());
            statData.type = 4;
            statData.errorMsg = "Protocol content size is 0.";
            StatisManager.INSTANCE.reportEvent("050101055", statData.toMap());
            postSendResult(sendInfo.sendSeq, (byte) 4, 0, 0);
            Log2.error("imsdk-message", "Sender#doPerformSendMsg, bytes[].length is 0.");
            return false;
        }
        request.content = payload;
        request.toString();
        int resendLevel;
        // The level comes from the attempt count modulo 5: attempts 1 and 4 use 0, attempt 2 uses
        // 3, attempts 3 and 5 use 4, and the cycle repeats from attempt 6.
        switch (sendInfo.retryCount % retryIntervals.length) {
            case 0:
            case 3:
                resendLevel = 4;
                break;
            case 2:
                resendLevel = 3;
                break;
            default:
                resendLevel = 0;
                break;
        }
        this.sendChannel.send(request, resendLevel);
        // The stat for the request seq is recorded on the first attempt only.
        if (sendInfo.retryCount == 1) {
            NetStatReporter.getInstance().recordReceived(416, request.seq());
        }
        // A message moves to status 2 on its first send and is written to the provider once; later
        // retries see status 2 and skip the write. With skipDbUpdate set, the write never happens.
        if (sendInfo.infoType == 0) {
            BigoMessage message = sendInfo.message;
            if (message.status == 2) {
                return true;
            }
            message.status = 2;
            if (!sendInfo.skipDbUpdate) {
                MessageIpcUtils.updateMessageRecord(this.context, this.config.getUid(), message.chatId, message.id, message.status, message.time);
            }
        }
        return true;
    }

    /**
     * Replaces any queued entry with the same sendSeq and appends the new one at the tail, so a
     * re-enqueued seq loses its place. Breaking right after remove stops the for-each iterator
     * from advancing over the modified list.
     */
    public final void enqueue(SendInfo sendinfo) {
        synchronized (this.queueLock) {
            for (SendInfo item : this.sendQueue) {
                if (item.sendSeq == sendinfo.sendSeq) {
                    this.sendQueue.remove(item);
                    break;
                }
            }
            this.sendQueue.add(sendinfo);
        }
    }

    /**
     * Defers removeSend to the worker handler, so the result is applied on that thread after the
     * current task.
     */
    public final void postSendResult(long sendSeq, byte status, long time, int code) {
        MessageIpcUtils.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                MessageSender.this.removeSend(sendSeq, status, time, code);
            }
        });
    }

    /**
     * Rejects a message with sendSeq 0 or id ≤ 0 and returns false without touching the queue.
     * Otherwise it queues the message as infoType 0 with no attempts yet and posts
     * scheduleTimeoutCheck; true means queued, not sent.
     */
    public boolean sendMessage(BigoMessage message, byte sendFlag, @Nullable IMessageListener callback, boolean skipDbUpdate) {
        if (message.sendSeq == 0) {
            Log2.error("imsdk-message", "Sender, sendMessage error. sendSeq is 0.");
            return false;
        } else if (message.id <= 0) {
            Log2.error("imsdk-message", "Sender, sendMessage error. msgId is 0.");
            return false;
        } else {
            SendInfo info = new SendInfo();
            info.sendSeq = message.sendSeq;
            info.sendFlag = sendFlag;
            info.message = message;
            info.infoType = 0;
            info.retryCount = (byte) 0;
            info.lastSendTime = 0;
            info.createdTime = SystemClock.elapsedRealtime();
            info.senderUid = message.uid;
            info.callback = callback;
            info.skipDbUpdate = skipDbUpdate;
            enqueue(info);
            MessageIpcUtils.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    MessageSender.scheduleTimeoutCheck(MessageSender.this);
                }
            });
            return true;
        }
    }

    /**
     * Applies a send result. It removes the entry; unless skipDbUpdate is set, it then updates the
     * message or read state, the server clock and the provider; finally it calls the listener. The
     * listener is skipped when no entry matches, when the status is unchanged, and when the
     * message is rerouted as a stranger send.
     */
    public final void removeSend(long sendSeq, byte status, long serverTimestamp, int code) {
        SendInfo info = takeSendInfo(sendSeq);
        // No entry is queued under this seq, e.g. when a result arrives after an earlier result or
        // the timeout already removed the entry.
        if (info == null) {
            Log2.error("imsdk-message", "Sender, MsgSender.removeSendInCurThread fail.");
            return;
        }
        if (!info.skipDbUpdate) {
            int infoType = info.infoType;
            if (infoType == 0) {
                BigoMessage message = info.message;
                // A result that repeats the current status is ignored entirely, listener included.
                if (message.status == status) {
                    Log2.error("imsdk-message", "Sender, MsgSender.removeSendInCurThread status no changed.");
                    return;
                }
                // In strangerMode, a chatType 1 message that fails with status 9, 13, 14 or 15 is
                // rerouted. It becomes chatType 0, so it is sent as a stranger session; its row is
                // updated through action 6; a fresh sendSeq is taken and stored through action 7;
                // then it is queued again through sendMessage. Failures in the database steps are
                // only logged, so the resend still happens.
                if ((status == (byte) 9 || status == (byte) 14 || status == (byte) 13 || status == (byte) 15) && message.chatType == (byte) 1 && this.strangerMode) {
                    Log2.error("imsdk-message", "Sender, MsgSender.removeSendInCurThread, send message failed in 1v1, try to send in stranger.");
                    info.message.chatType = (byte) 0;
                    Context context = this.context;
                    int uid = this.config.getUid();
                    long chatId = info.message.chatId;
                    byte chatType = info.message.chatType;
                    long msgId = info.message.id;
                    if (context == null) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageChatType error, context is null.");
                    } else if (uid == 0) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageChatType error, uid is 0.");
                    } else if (chatId == 0L) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageChatType error, chatId is 0.");
                    } else if (msgId <= 0L) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageChatType error, msgId is " + msgId);
                    } else {
                        Uri uri = MessageProvider.getServerPsContentUriWithMsgIdAndAction(uid, 6, msgId);
                        if (uri == null) {
                            Log2.error("imsdk-db", "DatabaseOperator#updateMessageChatType error, uri is null.");
                        } else {
                            ContentProviderClient client = DatabaseUtils2.ensureProvider(context, uri);
                            if (client == null) {
                                Log2.error("imsdk-db", "DatabaseOperator#updateMessageChatType error, providerClient is null.");
                                DbErrorHandler.recordAcquireFailure(uid);
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("chat_id", chatId);
                                values.put("chat_type", chatType);
                                int rows;
                                try {
                                    // The finally block releases the client whether or not update
                                    // throws. An exception is logged, counted against this uid and
                                    // treated as 0 rows.
                                    rows = client.update(uri, values, null, null);
                                } catch (Exception e) {
                                    Log2.exception("imsdk-db", "updateMessageChatType error", e);
                                    DbErrorHandler.recordAcquireFailure(uid);
                                    rows = 0;
                                } finally {
                                    client.release();
                                }
                                Log2.info("imsdk-db", "DatabaseOperator#updateMessageChatType rows=" + rows);
                            }
                        }
                    }
                    // The old seq is not reused. Results that still arrive for the old seq find no
                    // entry, since it was removed above.
                    info.message.sendSeq = this.seqManager.nextSendSeq();
                    context = this.context;
                    uid = this.config.getUid();
                    chatId = info.message.chatId;
                    msgId = info.message.id;
                    long newSendSeq = info.message.sendSeq;
                    if (context == null) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, context is null.");
                    } else if (uid == 0) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, uid is 0.");
                    } else if (chatId == 0L) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, chatId is 0.");
                    } else if (msgId == 0L) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, msgId is 0.");
                    } else if (newSendSeq == 0L) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, sendSeq is 0.");
                    } else {
                        Uri uri = MessageProvider.getServerPsContentUriWithMsgIdAndAction(uid, 7, msgId);
                        if (uri == null) {
                            Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, uri is null.");
                        } else {
                            ContentProviderClient client = DatabaseUtils2.ensureProvider(context, uri);
                            if (client == null) {
                                Log2.error("imsdk-db", "DatabaseOperator#updateMessageSendSeq error, providerClient is null.");
                                DbErrorHandler.recordAcquireFailure(uid);
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("chat_id", chatId);
                                values.put("send_seq", newSendSeq);
                                int rows = 0;
                                try {
                                    rows = client.update(uri, values, null, null);
                                } catch (Exception e) {
                                    Log2.exception("imsdk-db", "updateMessageSendSeq error", e);
                                    DbErrorHandler.recordAcquireFailure(uid);
                                } finally {
                                    client.release();
                                }
                                Log2.info("imsdk-db", "DatabaseOperator#updateMessageSendSeq rows=" + rows);
                            }
                        }
                    }
                    sendMessage(info.message, info.sendFlag, info.callback, info.skipDbUpdate);
                    return;
                }
                // For a result that is not rerouted, the new status is stored in memory and
                // persisted further down.
                message.status = status;
            } else if (infoType == 1) {
                // Read receipt: status 3 sets readStatus 2 and records the server time; any other
                // status sets readStatus 3.
                if (status == (byte) 3) {
                    BigoMessage message = info.message;
                    message.readStatus = (byte) 2;
                    message.sendReadTime = serverTimestamp;
                } else {
                    info.message.readStatus = (byte) 3;
                }
            }
            // A positive server timestamp becomes the message time and may advance the shared
            // clock.
            if (serverTimestamp > 0) {
                if (infoType == 0) {
                    info.message.time = serverTimestamp;
                }
                synchronized (this.serverTimeLock) {
                    // The value is accepted when no synced value exists or the stored one is not
                    // newer, so the clock never moves backwards; e.g. stored 2000 and incoming
                    // 1500 is rejected and logged. An accepted value restamps the messages still
                    // queued.
                    if (this.serverTime == null || !this.serverTime.synced || this.serverTime.serverTimeMs <= serverTimestamp) {
                        this.serverTime = new ServerTime();
                        this.serverTime.synced = true;
                        this.serverTime.serverTimeMs = serverTimestamp;
                        this.serverTime.localElapsedTime = SystemClock.elapsedRealtime();
                        this.serverTime.toString();
                        updateSendingStatus(this.serverTime.serverTimeMs);
                    } else {
                        Log2.error("imsdk-message", new StringBuilder().append("Sender, saveServerTime error. localtime(").append(this.serverTime.serverTimeMs).append(") > serverTime(").append(serverTimestamp).append(")").toString());
                    }
                }
                // Runs whenever the timestamp is positive, whether or not the clock moved, and
                // passes the device wall clock, not the server time.
                DatabaseOperator.adjustSendFailMsgTime(this.context, this.config.getUid(), System.currentTimeMillis());
            }
            // Persists the final state: the message row for sends, the session row for read
            // receipts.
            if (info.infoType == 0) {
                MessageIpcUtils.updateMessageRecord(this.context, this.config.getUid(), info.message.chatId, info.message.id, info.message.status, info.message.time);
            } else if (info.infoType == 1) {
                MessageIpcUtils.updateSessionRecord(this.context, this.config.getUid(), info.message.chatId, info.message.id, info.message.readStatus, info.message.sendReadTime);
            }
        }
        // Runs even when skipDbUpdate is set. Only status 3 counts as success; every other status
        // reports stat type 5 with the code. A RemoteException from the listener is logged and
        // dropped.
        IMessageListener callback = info.callback;
        if (callback != null) {
            boolean success = status == (byte) 3;
            try {
                callback.onAckReceived(sendSeq, success, serverTimestamp, code);
                if (!success) {
                    StatData statData = StatHelper.fromMessage(info.message, this.config.getUid());
                    statData.type = 5;
                    statData.errorCode = code;
                    StatisManager.INSTANCE.reportEvent("050101055", statData.toMap());
                }
            } catch (RemoteException e) {
                Log2.exception("imsdk-message", "#removeSendInCurThread error", e);
            }
        }
    }

    /**
     * Removes and returns the first entry with this seq, or null if there is none; queueLock makes
     * this atomic with the other queue operations.
     */
    public final SendInfo takeSendInfo(long sendSeq) {
        synchronized (this.queueLock) {
            for (int i = 0; i < this.sendQueue.size(); i++) {
                SendInfo info = this.sendQueue.get(i);
                if (info.sendSeq == sendSeq) {
                    Log2.info("imsdk-message", "Sender, info.sendSeq=" + info.sendSeq);
                    return this.sendQueue.remove(i);
                }
            }
            return null;
        }
    }

    /**
     * Restamps every still-queued message with consecutive times after startTime. The counter
     * advances for every entry, read receipts included, but only infoType 0 entries are stamped:
     * startTime 1000 with [message, receipt, message] gives 1001 and 1003. Snapshots are taken
     * under queueLock, which is acquired while the caller holds serverTimeLock. They are then
     * written outside the lock with one bulkInsert on the action-2 uri.
     */
    public void updateSendingStatus(long startTime) {
        ArrayList<SimpleMessage> infos = new ArrayList<>();
        long displayTime = startTime;
        synchronized (this.queueLock) {
            for (int i = 0; i < this.sendQueue.size(); i++) {
                displayTime++;
                SendInfo info = this.sendQueue.get(i);
                if (info.infoType == 0) {
                    info.message.time = displayTime;
                    SimpleMessage message = new SimpleMessage();
                    message.msgId = info.message.id;
                    message.chatId = info.message.chatId;
                    message.status = info.message.status;
                    message.time = info.message.time;
                    infos.add(message);
                }
            }
        }
        if (!infos.isEmpty()) {
            Context context = this.context;
            int uid = this.config.getUid();
            if (context == null) {
                Log2.error("imsdk-db", "DatabaseOperator#updateSendingMessageStatus error, context is null.");
            } else if (uid == 0) {
                Log2.error("imsdk-db", "DatabaseOperator#updateSendingMessageStatus error, uid is 0.");
            } else if (infos.isEmpty()) {
                Log2.error("imsdk-db", "DatabaseOperator#updateSendingMessageStatus error, infos is empty.");
            } else {
                Uri uri = MessageProvider.getServicePsContentUriWithAction(uid, 2);
                if (uri == null) {
                    Log2.error("imsdk-db", "DatabaseOperator#updateSendingMessageStatus error, uri is null.");
                } else {
                    ContentProviderClient client = DatabaseUtils2.ensureProvider(context, uri);
                    if (client == null) {
                        Log2.error("imsdk-db", "DatabaseOperator#updateSendingMessageStatus error, providerClient is null.");
                        DbErrorHandler.recordAcquireFailure(uid);
                    } else {
                        int size = infos.size();
                        ContentValues[] valuesArray = new ContentValues[size];
                        for (int i = 0; i < size; i++) {
                            valuesArray[i] = infos.get(i).genContentValuesOfSend();
                        }
                        int rows = 0;
                        try {
                            rows = client.bulkInsert(uri, valuesArray);
                        } catch (Exception e) {
                            Log2.exception("imsdk-db", "updateSendingMessageStatus error", e);
                            DbErrorHandler.recordAcquireFailure(uid);
                        } finally {
                            client.release();
                        }
                        Log2.info("imsdk-db", "DatabaseOperator#updateSendingMessageStatus rows=" + rows);
                    }
                }
            }
        }
    }

    /** A new, not yet synced ServerTime (for seeding the send clock from outside this package). */
    public ServerTime newServerTime() {
        return new ServerTime();
    }
}
