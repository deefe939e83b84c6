/*
 * Forwards server broadcast pushes to a listener. The constructor registers a single PushCallBack
 * for BroadCastMsg with the LinkdListenerSet. On each push, the callback passes the message id,
 * type and text to the broadcastListener currently held by the MsgManagerImpl.
 */
package com.yy.sdk.module.msg;

import android.os.RemoteException;

import java.util.Objects;

import net.renvatec.listener.LinkdListenerSet;

import app.msg.emoji.BroadcastMsgListener;
import app.msg.emoji.MsgManagerImpl;
import app.push3.BroadCastMsg;

import sg.bigo.svcapi.PushCallBack;

public class BroadcastMsgManager {
    public LinkdListenerSet pushManager;
    public MsgManagerImpl broadcastListener;

    public BroadcastMsgManager(LinkdListenerSet linkdListenerSet, final MsgManagerImpl msgManagerImpl) {
        this.pushManager = linkdListenerSet;
        this.broadcastListener = msgManagerImpl;
        this.pushManager.registerPush(new PushCallBack<BroadCastMsg>() {
            public void onPush(BroadCastMsg broadCastMsg) {
                // The listener is looked up on every push instead of being captured once, so a
                // listener replaced later is the one that gets called.
                MsgManagerImpl msgManagerImpl = BroadcastMsgManager.this.broadcastListener;
                int msgId = broadCastMsg.msgId;
                int msgType = broadCastMsg.msgType;
                String msg = broadCastMsg.msg;
                Objects.requireNonNull(msgManagerImpl);
                try {
                    BroadcastMsgListener listener = msgManagerImpl.broadcastListener;
                    if (listener != null) {
                        listener.onMsgBroadcast(msgId, msgType, msg);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    msgManagerImpl.broadcastListener = null;
                }
            }
        });
    }
}
