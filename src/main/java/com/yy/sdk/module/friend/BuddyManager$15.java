/*
 * Callback for cancelling a neighbor search. Its reply only logs the sequence id, and a timeout
 * does nothing.
 */
package com.yy.sdk.module.friend;

import java.util.Objects;

import app.proto.friend.SimplePacket;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$15 extends RequestCallback<SimplePacket> {
    /**
     * The outer manager, checked for null in onResponse before the sequence id is logged.
     */
    public final BuddyManager buddyManager;

    public BuddyManager$15(BuddyManager buddyManager) {
        this.buddyManager = buddyManager;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(SimplePacket simplePacket) {
        BuddyManager buddyManager = this.buddyManager;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        CommonUtils.logBuilderIntI(new StringBuilder().append("handleCancelFindNeighborAck:"), simplePacket.seqId, "huanju-contact-lorlator-app");
        synchronized (buddyManager) {
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
    }
}
