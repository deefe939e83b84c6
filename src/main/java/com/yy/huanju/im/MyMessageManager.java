package com.yy.huanju.im;

import android.content.Context;

import com.yy.huanju.datatypes.YYMessage;

import java.util.List;
import java.util.Map;

import app.chat.BaseMessageManager;
import app.chat.EmptyMessageListener;
import app.chat.MessageListener;
import app.chat.MessageMarker;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.message.sync.MessageThreads;
import app.notification2.NotifyUtil;
import app.push3.CheckPushSentReq;
import app.push3.CheckPushSentRes;
import q.y.a.msg.LatestMessageTask;
import q.y.a.msg.PendingMessageRunnable;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.svcapi.RequestUICallback;

/**
 * The app's message manager, registered with the IM layer at start. When new messages are pulled
 * it keeps the newest one as the pending message and, half a second later (checkTask), raises the
 * new-message notification for it; where the push workaround applies it first asks the server
 * whether the push channel already delivered that message.
 */
public class MyMessageManager extends BaseMessageManager {
    private static final String TAG = "MyMessageManager";

    /** Guards pendingMessage. */
    public final Object lock = new Object();
    /** The newest pulled message still waiting for its notification. */
    public YYMessage pendingMessage;
    /** Whether the push-sent check runs before notifying; off unless set. */
    public boolean needsPushWorkaround;
    /** One-shot flags of the push-sent check: official messages (uid 10003) and the others. */
    public boolean active = true;
    public boolean enabled = true;
    /** The conversation on screen, if any (ImManager.getCurrentConversation). */
    public MessageMarker messageQueue;
    public final Runnable checkTask = new PendingMessageRunnable(this);

    public final MessageListener messageListener = new EmptyMessageListener() {
        @Override
        public void onHistoryLoaded(Map<Long, List<BigoMessage>> map) {
            if (map != null && !map.isEmpty()) {
                MessageThreads.runOnImThread(new LatestMessageTask(map, MyMessageManager.this));
            }
        }
    };

    public MyMessageManager(Context context) {
        super(context);
    }

    /**
     * Asks the server whether the push for this message went out (msgType 6 for official
     * messages, 2 for the others); the notification is raised only when it did not.
     */
    public void checkPushSentStatus(YYMessage message, int msgType) {
        CheckPushSentReq req = new CheckPushSentReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.msgType = msgType;
        req.imFromUid = message.uid;
        req.imFromSeqId = message.seq;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<CheckPushSentRes>() {
            @Override
            public void onUIResponse(CheckPushSentRes res) {
                Logger.info(TAG, "checkPushSentStatus: " + res);
                if (res == null || res.isSent == 0) {
                    resendPendingMessage();
                }
            }

            @Override
            public void onUITimeout() {
                resendPendingMessage();
            }
        });
    }

    /** Raises the new-message notification for the pending message and clears it. */
    public void resendPendingMessage() {
        YYMessage message;
        synchronized (lock) {
            message = pendingMessage;
            pendingMessage = null;
        }
        if (message != null) {
            NotifyUtil.notifyIfEnabled(this, message);
        }
    }
}
