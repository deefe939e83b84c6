/*
 * Handles push messages for one user over a connection service: it receives online pushes, pulls
 * offline pushes, acknowledges them to the server and keeps their acknowledgement state in a
 * per-uid content provider. The constructor registers the online-push callback with linkdClient
 * and queues dispatcher listeners for types 1, 2 and 4. Each online or offline push becomes a task
 * posted under a wake lock, and SignMessage control messages come back through onMessage. When the
 * connection reports state 2, onLinkdConnStat schedules three jobs: an offline pull, a resend of
 * acks for unacknowledged stored messages, and a purge of old acknowledged rows. Ack senders mark
 * matching rows with ack_status 1.
 */
package sg.bigo.sdk.push;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.draravik.sdk.push.database.content.PushMessageProvider;
import com.draravik.sdk.push.token.TokenReceiver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.yy.sdk.config2.RequestParams;
import app.util.CommonUtils;
import app.log.Log2;
import app.logging.Logger;
import app.core3.ConnectionService;
import net.renvatec.listener.LinkdConnListener;
import app.net.info.NetworkUtils2;
import solrilin.DeviceUtils;
import app.push.util.PushHelper;
import app.push.CommonOnlinePushTask;
import app.push.OfflinePushTask;
import app.push.OldOnlinePushTask;
import app.push.PushConstants;
import app.push.PushPayload;
import app.push.db.model.PushMessage;
import app.push.dispatch.DispatchTask;
import app.push.dispatch.MessageDispatcher;
import app.push.dispatch.MessageListener;
import app.push.pcs.CommonOnlinePushNotify;
import app.push.pcs.CommonOnlinePushNotifyAck;
import app.push.pcs.GetPushNotifyAck;
import app.push.pcs.GetPushNotifyReq;
import app.push.pcs.GetPushNotifyRes;
import app.push.message.EmptyBody;
import app.push.message.SignMessage;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushProcessor implements LinkdConnListener, MessageListener {
    public static final int DEFAULT_FLAG;
    /**
     * Age limit for stored messages: 30 days, or 2,592,000 seconds. The field is not final, so it
     * can be changed at runtime, and deleteExpireTask reads it each time it runs.
     */
    public static long EXPIRE_SECONDS;
    /**
     * Registered with linkdClient in the constructor. It chooses the task class by the
     * notification's signType.
     */
    public PushCallBack<CommonOnlinePushNotify> onlinePushCallback;
    /**
     * Wall-clock millis of the last log-upload trigger in onMessage. It starts at 0, so the first
     * request passes the 30-minute throttle.
     */
    public long lastLogUploadTime;
    /**
     * These three tasks are single instances, so onLinkdConnStat can cancel each one with
     * removeCallbacks before posting it again.
     */
    public Runnable unAckQueryTask;
    public final PullOfflineTask pullOfflineTask;
    public Runnable deleteExpireTask;
    public ConnectionService linkdClient;
    public RequestParams userInfo;
    public MessageDispatcher dispatcher;

    static {
        DEFAULT_FLAG = 0;
        EXPIRE_SECONDS = TimeUnit.DAYS.toSeconds(30);
    }

    /**
     * Builds and sends one offline-pull request. The response is handed to OfflinePushTask along
     * with the page value held in willDo, which onLinkdConnStat sets to 1 before each scheduling.
     */
    public class PullOfflineTask implements Runnable {
        public int willDo;

        public PullOfflineTask() {
        }

        @Override
        public void run() {
            // willDo is copied to a local here because the response callback runs later, when the
            // field may already hold another value.
            int page = this.willDo;
            GetPushNotifyReq req = new GetPushNotifyReq();
            req.appId = PushProcessor.this.userInfo.getAppId();
            req.uid = PushProcessor.this.userInfo.getUid();
            req.count = 10;
            // Maps the device locale to the server's language tag. Language zh with country CN
            // gives "zh-Hans" and any other zh gives "zh-Hant". Language "in", the legacy code
            // that Java's Locale reports for Indonesian, gives "id_ID". Anything else keeps
            // Locale.toString(), for example "en_US".
            Locale locale = DeviceUtils.getLocale(PushHelper.context);
            String lang = locale.toString();
            if (locale.getLanguage().equalsIgnoreCase("zh")) {
                lang = locale.getCountry().equalsIgnoreCase("cn") ? "zh-Hans" : "zh-Hant";
            } else if (locale.getLanguage().equalsIgnoreCase("in")) {
                lang = "id_ID";
            }
            req.lang = lang;
            PushProcessor.this.linkdClient.sendCallback(req, new RequestCallback<GetPushNotifyRes>() {
                public void onResponse(GetPushNotifyRes res) {
                    // Monotonic receive time. It is taken before posting, so queueing delay on the
                    // handler does not shift it.
                    long time = SystemClock.elapsedRealtime();
                    PushHelper.postWithWakeLock(PushHelper.context, solrilin.AppUtils.getOtherHandler(), new OfflinePushTask(PushProcessor.this, page, res, time), "sg.bigo.sdk.push.offline.wakeLock");
                }

                public void onTimeout() {
                    // Masking with 4294967295 prints seqId as an unsigned 32-bit value, so -1 is
                    // shown as 4294967295.
                    Log2.warn("bigo-push", "pullOfflineMessage timeout, seqId=" + (req.seqId & 4294967295L));
                }
            });
            Log2.debug("bigo-push", "pullOfflineMessage req{" + req + "}.");
        }
    }

    /**
     * The anonymous tasks built here read userInfo only when they run, so they may be created
     * before the fields are assigned. Registration with linkdClient and the dispatcher comes last,
     * once all fields are set.
     */
    public PushProcessor(ConnectionService connectionService, RequestParams userInfo) {
        this.onlinePushCallback = new PushCallBack<CommonOnlinePushNotify>() {
            @Override
            public void onPush(CommonOnlinePushNotify notify) {
                if (notify == null) {
                    Log2.warn("bigo-push", "receive PCS_CommonOnlinePushNotify error, response is null.");
                    return;
                }
                long time = SystemClock.elapsedRealtime();
                // A signType of 0 or 1 goes to CommonOnlinePushTask. Any other value goes to
                // OldOnlinePushTask. Each task gets the same receive timestamp and its own
                // wake-lock tag.
                if (notify.signType == (byte) 0 || notify.signType == (byte) 1) {
                    PushHelper.postWithWakeLock(PushHelper.context, solrilin.AppUtils.getOtherHandler(), new CommonOnlinePushTask(PushProcessor.this, notify, time), "sg.bigo.sdk.push.online.wakeLock");
                    return;
                }
                PushHelper.postWithWakeLock(PushHelper.context, solrilin.AppUtils.getOtherHandler(), new OldOnlinePushTask(PushProcessor.this, notify, time), "sg.bigo.sdk.push.oldOnline.wakeLock");
            }
        };
        this.lastLogUploadTime = 0;
        // Re-acknowledges stored messages that are not yet acked. It reads them from the provider,
        // then calls ackPushMessages in batches.
        this.unAckQueryTask = new Runnable() {
            @Override
            public void run() {
                Context context = PushHelper.context;
                int uid = PushProcessor.this.userInfo.getUid();
                CommonUtils.logWarnStr("queryUnAckPushMsgs uid=", uid, "bigo-push");
                List<PushMessage> pushMessages = null;
                if (context == null) {
                    Log2.warn("bigo-push", "queryUnAckPushMsgs context is null.");
                } else {
                    Uri uri = PushMessageProvider.getContentUri(uid);
                    if (uri == null) {
                        Logger.warn("bigo-push", "queryUnAckPushMsgs uri is null.");
                    } else {
                        ContentProviderClient client = PushHelper.acquireProviderClient(context, uri);
                        if (client == null) {
                            Log2.warn("bigo-push", "queryUnAckPushMsgs error, providerClient is null.");
                        } else {
                            Cursor cursor = null;
                            try {
                                // Selects rows whose ack_status is not 1. Under SQL rules, rows
                                // where ack_status is NULL do not match.
                                cursor = client.query(uri, null, "ack_status <> 1", null, null);
                                List<PushMessage> list = new ArrayList<>();
                                if (cursor != null && cursor.moveToFirst()) {
                                    do {
                                        list.add(new PushMessage(cursor));
                                    } while (cursor.moveToNext());
                                }
                                // Set only when the query finishes. After an exception
                                // pushMessages stays null and the task returns without acking
                                // anything.
                                pushMessages = list;
                            } catch (Exception e) {
                                Log2.error("bigo-push", "queryUnAckPushMsgs error", e);
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                client.release();
                            }
                        }
                    }
                }
                if (pushMessages == null || pushMessages.isEmpty()) {
                    Log2.debug("bigo-push", "do ack task, pushMessages is empty.");
                    return;
                }
                // ack in batches of 10 messages
                LinkedHashSet<PushMessage> set = new LinkedHashSet<>();
                for (PushMessage pushMessage : pushMessages) {
                    set.add(pushMessage);
                    if (set.size() == 10) {
                        ackPushMessages(set);
                        set = new LinkedHashSet<>();
                    }
                }
                if (!set.isEmpty()) {
                    ackPushMessages(set);
                }
            }
        };
        this.pullOfflineTask = new PullOfflineTask();
        // Purges acknowledged messages older than EXPIRE_SECONDS from the current uid's provider.
        this.deleteExpireTask = new Runnable() {
            @Override
            public void run() {
                // Cutoff in epoch seconds, narrowed to int. For example, 1,700,000,000 minus
                // 2,592,000 gives 1,697,408,000.
                int limitTime = (int) ((System.currentTimeMillis() / 1000) - EXPIRE_SECONDS);
                Context context = PushHelper.context;
                int uid = PushProcessor.this.userInfo.getUid();
                Log2.debug("bigo-push", "deleteExpirePushMessages uid=" + uid + ", limitTime=" + limitTime);
                if (context == null) {
                    Log2.warn("bigo-push", "deleteExpirePushMessages context is null.");
                    return;
                }
                Uri uri = PushMessageProvider.getContentUri(uid);
                if (uri == null) {
                    Logger.warn("bigo-push", "deleteExpirePushMessages uri is null.");
                    return;
                }
                ContentProviderClient client = PushHelper.acquireProviderClient(context, uri);
                if (client == null) {
                    Log2.warn("bigo-push", "deleteExpirePushMessages error, providerClient is null.");
                    return;
                }
                try {
                    // Only rows that are both acked and at or before the cutoff are removed.
                    // Unacked rows stay no matter how old they are, so unAckQueryTask can still
                    // resend their acks.
                    client.delete(uri, "time <= " + limitTime + " AND ack_status == 1", null);
                } catch (Exception e) {
                    Log2.error("bigo-push", "deleteExpirePushMessages error", e);
                } finally {
                    client.release();
                }
            }
        };
        this.linkdClient = connectionService;
        this.userInfo = userInfo;
        this.dispatcher = new MessageDispatcher();
        PushConstants config = PushConstants.instance;
        Context context = PushHelper.context;
        // Stores the application context in the shared PushConstants instance and falls back to
        // the given context when getApplicationContext returns null. If PushHelper.context is
        // null, the config is left unchanged.
        if (context != null && (config.context = context.getApplicationContext()) == null) {
            config.context = context;
        }
        this.linkdClient.registerPush(this.onlinePushCallback);
        // Registers this object for dispatch type 1 with EmptyBody as the body class. Types 2 and
        // 4 are registered with a null body class. These are the three cases onMessage acts on.
        PushHelper.getDispatchHandler().post(new DispatchTask(this.dispatcher, EmptyBody.class, this, 1));
        registerPushListener(2, (MessageListener) this);
        registerPushListener(4, (MessageListener) this);
    }

    /**
     * Registration is posted to the dispatch handler rather than done inline, so it takes effect
     * only when that handler runs the DispatchTask.
     */
    public void registerPushListener(int pushType, MessageListener listener) {
        PushHelper.getDispatchHandler().post(new DispatchTask(this.dispatcher, null, listener, pushType));
    }

    @Override
    public void onLinkdConnStat(int state) {
        // State 2 (re)schedules work: the offline pull after 2 s, the unacked query after 30 s and
        // the expiry purge after 2 min. Each is removed before it is posted, so repeated state-2
        // events leave one pending copy of each rather than piling them up.
        if (2 == state) {
            PushHelper.getRequestHandler().removeCallbacks(this.pullOfflineTask);
            this.pullOfflineTask.willDo = 1;
            PushHelper.getRequestHandler().postDelayed(this.pullOfflineTask, 2000);
            solrilin.AppUtils.getOtherHandler().removeCallbacks(this.unAckQueryTask);
            solrilin.AppUtils.getOtherHandler().postDelayed(this.unAckQueryTask, TimeUnit.SECONDS.toMillis(30));
            solrilin.AppUtils.getOtherHandler().removeCallbacks(this.deleteExpireTask);
            solrilin.AppUtils.getOtherHandler().postDelayed(this.deleteExpireTask, TimeUnit.MINUTES.toMillis(2));
            return;
        }
        // Any other state cancels the pending pull and unacked query. A scheduled deleteExpireTask
        // is left in place and still runs.
        solrilin.AppUtils.getOtherHandler().removeCallbacks(this.unAckQueryTask);
        PushHelper.getRequestHandler().removeCallbacks(this.pullOfflineTask);
    }

    @Override
    public void onLinkdConnCookieChanged(int oldValue, byte[] cookie) {
    }

    /**
     * Passes the message content, the push type parsed from that content, the message origin and
     * the processor's uid to PushHelper.broadcastPush. Nothing is written to the provider here.
     */
    public static void persistPushMessage(PushProcessor processor, PushMessage message) {
        PushHelper.broadcastPush(PushHelper.context, message.content, PushPayload.parsePushType(message.content), message.origin, null, processor.userInfo.getUid());
    }

    /**
     * Builds one GetPushNotifyAck entry per message, keyed by seq. It sends the ack only while
     * linkdClient reports a connection and then marks the same messages as acked. When
     * disconnected, nothing is sent or marked, so those rows stay unacked and a later
     * unAckQueryTask picks them up again.
     */
    public final void ackPushMessages(Set<PushMessage> pushMessages) {
        GetPushNotifyAck ackBody = new GetPushNotifyAck();
        ackBody.appId = this.userInfo.getAppId();
        ackBody.uid = this.userInfo.getUid();
        Iterator it = pushMessages.iterator();
        while (it.hasNext()) {
            PushMessage pushMessage = (PushMessage) it.next();
            GetPushNotifyAck.SinglePushAck ack = new GetPushNotifyAck.SinglePushAck();
            // The cast to byte keeps only the low 8 bits of origin.
            ack.ackType = (byte) pushMessage.origin;
            ack.recvTime = pushMessage.receiveTime;
            ackBody.msgIdToRecvTime.put(pushMessage.seq, ack);
        }
        if (this.linkdClient.isConnected()) {
            this.linkdClient.canSend(ackBody);
            Log2.debug("bigo-push", "ackPushMessage ack{" + ackBody + "}.");
            Context context = PushHelper.context;
            int uid = this.userInfo.getUid();
            CommonUtils.logWarnStr("markPushMsgAck uid=", uid, "bigo-push");
            if (context == null) {
                Log2.warn("bigo-push", "markPushMsgAck context is null.");
                return;
            }
            // This check runs after the ack was sent, so an empty set still produces one ack
            // request, just with no rows to mark.
            if (pushMessages.isEmpty()) {
                Log2.warn("bigo-push", "markPushMsgAck messages is empty.");
                return;
            }
            Uri uri = PushMessageProvider.getContentUri(uid);
            if (uri == null) {
                Logger.warn("bigo-push", "markPushMsgAck uri is null.");
                return;
            }
            ContentProviderClient client = PushHelper.acquireProviderClient(context, uri);
            if (client == null) {
                Log2.warn("bigo-push", "markPushMsgAck error, providerClient is null.");
                return;
            }
            // ORs one clause per message. For two messages: "(type=1 AND sub_type=2 AND seq=5) OR
            // (type=1 AND sub_type=3 AND seq=6)". A single update then marks them all.
            StringBuilder selection = new StringBuilder();
            for (PushMessage pushMessage : pushMessages) {
                if (selection.length() > 0) {
                    selection.append(" OR ");
                }
                selection.append("(type=").append(pushMessage.type)
                        .append(" AND sub_type=").append(pushMessage.subType)
                        .append(" AND seq=").append(pushMessage.seq)
                        .append(")");
            }
            ContentValues values = new ContentValues();
            values.put("ack_status", 1);
            try {
                client.update(uri, values, selection.toString(), null);
            } catch (Exception e) {
                Log2.error("bigo-push", "markPushMsgAck error", e);
            } finally {
                client.release();
            }
        }
    }

    @Override
    public void onMessage(SignMessage signMessage) {
        if (signMessage != null) {
            switch (signMessage.type) {
                case 1:
                    Intent tokenIntent = new Intent(PushHelper.context, TokenReceiver.class);
                    tokenIntent.setAction("ACTION_REGET_TOKEN");
                    NetworkUtils2.sendBroadcast(PushHelper.context, tokenIntent);
                    return;
                case 2:
                    long time = System.currentTimeMillis();
                    // abs() also applies the window when the clock has moved backwards. With the
                    // last upload at T, a request at T+10 min is dropped and one at T+31 min goes
                    // through.
                    if (Math.abs(time - this.lastLogUploadTime) <= TimeUnit.MINUTES.toMillis(30)) {
                        Log2.debug("bigo-push", "upload log return, min interval time is 30 minutes.");
                        return;
                    }
                    // The time is recorded before the broadcast, so a request that arrives while
                    // this one is being sent is throttled.
                    this.lastLogUploadTime = time;
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", this.userInfo.getUid());
                    bundle.putInt("appId", this.userInfo.getAppId());
                    bundle.putByteArray("cookie", this.userInfo.getCookie());
                    // Flushes buffered log output so the upload sees entries up to this point.
                    Log2.logger.flush();
                    NetworkUtils2.sendBroadcast(PushHelper.context, "sg.bigo.sdk.network.action.ACTION_LOG_UPLOAD_TRIGGER", bundle);
                    return;
                case 4:
                    Context context = PushHelper.context;
                    Intent netDiaIntent = new Intent("sg.bigo.sdk.network.action.ACTION_EXECUTE_NET_DIA");
                    // setPackage limits delivery to receivers in this app's own package.
                    netDiaIntent.setPackage(context.getPackageName());
                    context.sendBroadcast(netDiaIntent);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sends an online-push ack with no connection check, then marks the stored row for type,
     * subType and msgId as acked. The appId parameter goes into routeId, while ack.appId comes
     * from userInfo. timeStamp becomes recvTime.
     */
    public static void ackOnlinePushMessage(PushProcessor processor, int type, int subType, long msgId, int seqId, int appId, int timeStamp) {
        CommonOnlinePushNotifyAck ack = new CommonOnlinePushNotifyAck();
        ack.appId = processor.userInfo.getAppId();
        ack.seqId = seqId;
        ack.routeId = appId;
        ack.uid = processor.userInfo.getUid();
        ack.msgId = msgId;
        ack.recvTime = timeStamp;
        processor.linkdClient.canSend(ack);
        Log2.debug("bigo-push", "ackOnlinePushMessage, type=" + type + ", subType=" + subType + ", " + ack);
        Context context = PushHelper.context;
        int uid = processor.userInfo.getUid();
        Log2.debug("bigo-push", "markPushMsgAck uid=" + uid + ", type=" + type + ", subType=" + subType + ", seqId=" + msgId);
        if (context == null) {
            Log2.warn("bigo-push", "markPushMsgAck context is null.");
            return;
        }
        Uri uri = PushMessageProvider.getContentUri(uid);
        if (uri == null) {
            Logger.warn("bigo-push", "markPushMsgAck uri is null.");
            return;
        }
        ContentProviderClient client = PushHelper.acquireProviderClient(context, uri);
        if (client == null) {
            Log2.warn("bigo-push", "markPushMsgAck error, providerClient is null.");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("ack_status", 1);
        try {
            // The seq column is matched against msgId, not seqId. seqId is used only in the
            // network ack.
            client.update(uri, values, "type=" + type + " AND sub_type=" + subType + " AND seq=" + msgId, null);
        } catch (Exception e) {
            Log2.error("bigo-push", "markPushMsgAck error", e);
        } finally {
            client.release();
        }
    }

    /**
     * Decodes bytes as a little-endian SignMessage. It returns null when bytes is null or when
     * unmarshalling throws InvalidProtocolData, whose stack trace is printed.
     */
    public static SignMessage parsePushData(PushProcessor processor, byte[] bytes) {
        SignMessage signMessage = null;
        if (bytes != null) {
            SignMessage msg = new SignMessage();
            ByteBuffer buf = ByteBuffer.wrap(bytes);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            try {
                msg.unmarshall(buf);
                signMessage = msg;
            } catch (InvalidProtocolData e) {
                e.printStackTrace();
            }
        }
        return signMessage;
    }
}
