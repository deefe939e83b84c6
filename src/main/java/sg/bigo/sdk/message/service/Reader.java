/*
 * Pulls messages of one service type from the server in a serial loop, with at most one sync in
 * flight (currentReq) and one queued behind it (pendingReq). A push whose service type matches and
 * whose notify type is 1, or any other caller of requestSync, either starts a sync at once or
 * replaces the queued request. performSync sends a page request starting after the locally stored
 * receive seq. Each response or timeout path except a non-empty response calls promoteNextRequest,
 * which starts the queued request or goes idle. A non-empty response is handed to a batch task and
 * leaves currentReq set. Funnel and response statistics are posted to the callback handler
 * alongside each request.
 */
package sg.bigo.sdk.message.service;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;

import app.core3.ConnectionService;
import app.log.Log2;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.message.ipc.MessageIpcUtils;
import k0.a.x.e.message.DatabaseOperator;
import k0.a.x.e.message.MessageBatchTask;
import k0.a.x.e.message.MessageCallback;
import k0.a.x.e.message.MessageStateStore;
import k0.a.x.e.message.proto.MessageSyncRequest;
import k0.a.x.e.message.proto.MessageSyncResponse;
import k0.a.x.e.message.proto.PushNotifyAck;
import app.stat.report2.AddSessionFunnelTask;
import app.stat.report2.ReqKeyGenerator;
import app.stat.report2.ResStatTask;
import app.stat.report2.SessionFunnelStat;
import app.stat.report2.StatHelper;

import app.util.CommonUtils;
import com.yy.sdk.config2.RequestParams;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class Reader {
    public Context context;
    /**
     * Request in flight; while it is non-null, requestSync only queues into pendingReq instead of
     * sending.
     */
    public SyncRequest currentReq;
    /**
     * Set from elapsedRealtime each time performSync sends a request.
     */
    public long lastSyncTime;
    public MessageCallback messageContext;
    /**
     * Service type this reader serves: it filters pushes, is sent as serviceType and selects which
     * MessageStateStore holds the receive seq.
     */
    public byte msgType;
    /**
     * Registered in the constructor; any push with another serviceType or notifyType is ignored,
     * and a match asks for a sync up to toseqid with origin 1.
     */
    public PushCallBack<PushNotifyAck> newMsgNotifyCallback = new PushCallBack<PushNotifyAck>() {
        @Override
        public void onPush(PushNotifyAck ackData) {
            Log2.d("imsdk-message", "Reader#mNewMsgNotifyPushCallback new msg notify:{" + ackData + "}");
            if (ackData.serviceType == Reader.this.msgType && ackData.notifyType == 1) {
                Reader.this.requestSync(ackData.toseqid, 1);
            }
        }
    };
    /**
     * At most one queued request; each new requestSync while busy overwrites it, so only the
     * latest survives.
     */
    public SyncRequest pendingReq;
    /**
     * Sent as the request's version field.
     */
    public byte reqFlag;
    public ReqKeyGenerator reqKeyGenerator;
    public ConnectionService linkdService;
    public RequestParams userInfo;

    /**
     * One sync wish: who asked (origin), the server seq it should reach (toSeqId) and an attempt
     * counter that starts at 1.
     */
    public static class SyncRequest {
        public final int origin;
        public final long toSeqId;
        public int times;

        public SyncRequest(int origin2, long toSeqId2) {
            this.origin = origin2;
            this.toSeqId = toSeqId2;
            this.times = 1;
        }

        /**
         * Needs both origin 1 and a nonzero target, e.g. origin 1 with toSeqId 0 returns false and
         * is sent with reqOrigin 2.
         */
        public boolean isFromNotify() {
            return this.origin == 1 && this.toSeqId != 0;
        }

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("{");
            sb.append("origin=");
            sb.append(this.origin);
            sb.append(", toSeqId=");
            sb.append(this.toSeqId);
            sb.append(", times=");
            sb.append(this.times);
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * The push callback is registered here, so a notify can trigger requestSync as soon as
     * construction finishes.
     */
    public Reader(Context context, RequestParams userInfo2, ConnectionService linkdService2, MessageCallback messageContext2, byte msgType2, byte reqFlag2) {
        this.context = context;
        this.userInfo = userInfo2;
        this.linkdService = linkdService2;
        this.messageContext = messageContext2;
        this.msgType = msgType2;
        this.reqFlag = reqFlag2;
        this.reqKeyGenerator = new ReqKeyGenerator(userInfo2);
        linkdService2.registerPush(this.newMsgNotifyCallback);
    }

    /**
     * Runs when the current sync ends; with nothing queued, the reader goes idle.
     */
    public final void promoteNextRequest() {
        SyncRequest syncRequest = this.pendingReq;
        if (syncRequest == null) {
            this.currentReq = null;
            return;
        }
        // A queued notify already covered locally is dropped without a network call, e.g. pending
        // toSeqId 500 with stored receive seq 520 clears both requests.
        if (syncRequest.isFromNotify() && this.pendingReq.toSeqId <= getReceiveSeq()) {
            this.currentReq = null;
            this.pendingReq = null;
            return;
        }
        this.currentReq = this.pendingReq;
        this.pendingReq = null;
        performSync();
    }

    /**
     * Starts at once when idle; otherwise e.g. notifies for seq 10, 11 and 12 arriving during one
     * sync leave only 12 queued.
     */
    public void requestSync(long msgServerSeq, int reqOrigin) {
        Log2.d("imsdk-message", "Reader#doSync, reqOrigin=" + reqOrigin + ", notifyMsgServerSeq=" + msgServerSeq);
        SyncRequest syncRequest = this.currentReq;
        if (syncRequest == null) {
            this.currentReq = new SyncRequest(reqOrigin, msgServerSeq);
            // A request started fresh supersedes anything queued.
            this.pendingReq = null;
            performSync();
            return;
        }
        this.pendingReq = new SyncRequest(reqOrigin, msgServerSeq);
    }

    /**
     * Returns 0 when nothing has been stored yet, so the first sync asks from seq 0.
     */
    public final long getReceiveSeq() {
        MessageStateStore store = MessageStateStore.getInstance(this.context, this.userInfo.getUid(), this.msgType);
        // The receive seq is the last received message's ts, kept per message type.
        long seq = store.getPrefs().getLong(store.lastReceiveMsgTsKey, 0L);
        Log2.d("imsdk-message", "SharePrefManager#loadReceiveSeq, seq=" + seq);
        return seq;
    }

    /**
     * Records the response time stat, adjusts send-fail message times, then takes one of four
     * outcomes.
     */
    private void handleGetMessageRes(MessageSyncResponse res) {
        Log2.d("imsdk-message", "Reader#handleGetMessageRes, " + res);
        StatHelper statHelper = StatHelper.SingletonHolder.INSTANCE;
        long reqKey = res.reqKey;
        int seq = res.seq;
        short resCode = res.resCode;
        long uptimeMillis = SystemClock.uptimeMillis();
        Logger.e("StatHelper", "markSessionResStat, reqkey = " + reqKey + ", seq = " + (seq & 0xFFFFFFFFL) + ", resCode = " + (int) resCode + ", resTime = " + uptimeMillis);
        MessageIpcUtils.getCallbackHandler().post(new ResStatTask(statHelper, reqKey, seq, resCode, uptimeMillis));
        DatabaseOperator.adjustSendFailMsgTime(this.context, this.userInfo.getUid(), System.currentTimeMillis());
        // A response with no current request is marked with rescode -2 and ended, and the queue
        // still moves on.
        if (this.currentReq == null) {
            Log2.e("imsdk-message", "Reader#handleGetMessageRes, mCurrentReqData is null.");
            androidx.collection.ArrayMap<String, String> values = new androidx.collection.ArrayMap<>();
            values.put("rescode", String.valueOf(-2));
            statHelper.markSessionResStat(res.reqKey, res.seq, values);
            statHelper.markSessionEnd(res.reqKey, res.seq);
            promoteNextRequest();
        } else if (res.resCode != 0 && res.resCode != 200) {
            Log2.e("imsdk-message", CommonUtils.newBuilderStr("Reader#handleGetMessageRes resCode=").append((int) res.resCode).append(", return.").toString());
            statHelper.markSessionEnd(res.reqKey, res.seq);
            promoteNextRequest();
        } else if (res.messages.isEmpty()) {
            Log2.d("imsdk-message", "Reader#handleGetMessageRes all messages pull done.");
            statHelper.removeSessionFunnelStat(res.reqKey, res.seq);
            promoteNextRequest();
        } else {
            // Messages go to the worker thread with this reader; currentReq stays set, so new
            // requests keep queuing until promoteNextRequest is called.
            MessageIpcUtils.getWorkerHandler().post(new MessageBatchTask(this, res));
        }
    }

    public final void performSync() {
        // While disconnected, both requests are discarded rather than kept; a later requestSync
        // starts over.
        if (!this.linkdService.isConnected()) {
            Log2.e("imsdk-message", "Reader#performSync, linkd is disconnect.");
            this.currentReq = null;
            this.pendingReq = null;
            return;
        }
        // Every request not isFromNotify, whatever its origin, is sent with reason 2.
        int reqOrigin = 2;
        final SyncRequest reqData = this.currentReq;
        if (reqData == null) {
            Log2.e("imsdk-message", "Reader#performSync, mCurrentReqData is null.");
            return;
        }
        if (reqData.isFromNotify()) {
            reqOrigin = 1;
        }
        // The server is asked for messages after the stored seq, not up to toSeqId; toSeqId only
        // decides staleness and reporting.
        long lastSeq = getReceiveSeq();
        final MessageSyncRequest request = constructGetMessageRequest(lastSeq, (byte) reqOrigin);
        this.lastSyncTime = SystemClock.elapsedRealtime();
        SessionFunnelStat sessionFunnelStat = new SessionFunnelStat(request.reqKey, 0, this.userInfo.getUid());
        sessionFunnelStat.setAttr("reqtime", String.valueOf(SystemClock.uptimeMillis()));
        // Reporting runs before handling, so it sees currentReq and the receive seq before the
        // batch task can change them.
        this.linkdService.sendCallback(request, new RequestCallback<MessageSyncResponse>() {
            @Override
            public void onResponse(MessageSyncResponse msgRes) {
                Reader.this.notifyReportAppreportSyncResult(msgRes);
                Reader.this.handleGetMessageRes(msgRes);
            }

            @Override
            public void onTimeout() {
                // A timeout is marked with rescode -1, ended and followed by the queued request,
                // the same as a failed response.
                Log2.e("imsdk-message", CommonUtils.newBuilderStr("Reader#performGetMessages timeout, seq=").append(request.seq & 0xFFFFFFFFL).toString());
                androidx.collection.ArrayMap<String, String> values = new androidx.collection.ArrayMap<>();
                values.put("rescode", String.valueOf(-1));
                StatHelper statHelper = StatHelper.SingletonHolder.INSTANCE;
                statHelper.markSessionResStat(request.reqKey, request.seq, values);
                statHelper.markSessionEnd(request.reqKey, request.seq);
                Reader.this.promoteNextRequest();
            }
        });
        StatHelper statHelper = StatHelper.SingletonHolder.INSTANCE;
        long reqKey = request.reqKey;
        int seq = request.seq;
        // With a zero reqKey the request is still sent, but no funnel stat is registered for it.
        if (reqKey == 0L) {
            Log2.e("imsdk-message", "StatHelper#addSessionFunnelStat error: reqkey is 0.");
        } else {
            Logger.e("StatHelper", CommonUtils.newBuilderWithLong("addSessionFunnelStat, reqkey = ", reqKey, ", seq = ").append(seq & 0xFFFFFFFFL).append(", sessionStat = ").append(sessionFunnelStat).toString());
            MessageIpcUtils.getCallbackHandler().post(new AddSessionFunnelTask(statHelper, reqKey, sessionFunnelStat, seq));
        }
        Log2.d("imsdk-message", CommonUtils.newBuilderStr("Reader#performGetMessages, ").append(request.toString()).append(", reqData=").append(this.currentReq).toString());
    }

    /**
     * Builds the report only for a first attempt, then posts it as one event.
     */
    private void notifyReportAppreportSyncResult(final MessageSyncResponse msgRes) {
        final HashMap<String, String> params;
        long seq = msgRes.seq;
        int size = msgRes.messages.size();
        SyncRequest current = this.currentReq;
        // Only first attempts are reported; empty notify syncs already behind the local seq are skipped.
        if (current != null && current.times <= 1 && (size > 0 || !current.isFromNotify() || this.currentReq.toSeqId >= getReceiveSeq())) {
            params = new HashMap<>();
            // Masking shows uid and seq as unsigned 32-bit, e.g. -1 becomes 4294967295.
            params.put("uid", String.valueOf(this.userInfo.getUid() & 4294967295L));
            params.put("reqseqid", String.valueOf(seq & 4294967295L));
            CommonUtils.putTwoStrings(this.currentReq.origin, params, "origin", size, "msgcount");
        } else {
            params = null;
        }
        if (params != null) {
            ProtoHelper.reportEvent("050101046", params);
        }
    }

    /**
     * Asks for at most 50 messages after fetchSeq, and each call draws a new reqKey so stats of
     * two requests never share a key.
     */
    private MessageSyncRequest constructGetMessageRequest(long fetchSeq, byte reason) {
        MessageSyncRequest req = new MessageSyncRequest();
        req.appId = this.userInfo.getAppId();
        req.uid = this.userInfo.getUid();
        req.reqType = reason;
        req.serviceType = this.msgType;
        req.lastMsgSeq = fetchSeq;
        req.count = 50;
        req.version = this.reqFlag;
        long reqKey = this.reqKeyGenerator.nextReqKey();
        req.reqKey = reqKey;
        return req;
    }
}
