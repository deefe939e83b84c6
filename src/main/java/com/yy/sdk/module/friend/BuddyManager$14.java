/*
 * Callback for a find-neighbor request that passes the outcome to every listener held in a
 * CallbackHolder. An acknowledgement logs its sequence id and calls onNeighborStart on each
 * listener. A timeout calls onNeighborFound with code 13 on each listener. Both paths bracket the
 * loop with beginBroadcast and finishBroadcast, and the count returned by beginBroadcast bounds
 * the indexes read with getBroadcastItem. A null holder means neither path notifies anyone.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.friend.CallbackHolder;
import app.friend.FindNeighborListener;
import app.proto.friend.StringPacket;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$14 extends RequestCallback<StringPacket> {
    public final BuddyManager buddyManager;
    public final CallbackHolder val$listener;

    public BuddyManager$14(BuddyManager buddyManager, CallbackHolder callbackHolder) {
        this.buddyManager = buddyManager;
        this.val$listener = callbackHolder;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        CallbackHolder callbackHolder = this.val$listener;
        if (callbackHolder != null) {
            // The count returned here is the only bound on the index passed to getBroadcastItem.
            // finishBroadcast follows the loop, so it runs once, after every listener has been
            // tried.
            int beginBroadcast = callbackHolder.callbacks.beginBroadcast();
            for (int i = 0; i < beginBroadcast; i++) {
                FindNeighborListener broadcastItem = callbackHolder.callbacks.getBroadcastItem(i);
                try {
                    broadcastItem.onNeighborFound(13);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbackHolder.callbacks.finishBroadcast();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(StringPacket stringPacket) {
        BuddyManager buddyManager = this.buddyManager;
        CallbackHolder callbackHolder = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        CommonUtils.logBuilderIntI(new StringBuilder().append("handleFindNeighborAck:"), stringPacket.seqId, "huanju-contact-lorlator-app");
        if (callbackHolder != null) {
            int beginBroadcast = callbackHolder.callbacks.beginBroadcast();
            for (int i2 = 0; i2 < beginBroadcast; i2++) {
                FindNeighborListener broadcastItem = callbackHolder.callbacks.getBroadcastItem(i2);
                try {
                    broadcastItem.onNeighborStart();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbackHolder.callbacks.finishBroadcast();
        }
    }
}
