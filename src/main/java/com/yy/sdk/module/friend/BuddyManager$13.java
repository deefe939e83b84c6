/*
 * Callback for a contact sync request that keeps the original packet so its sequence number can be
 * logged. On timeout it logs that sequence and, if a listener was given, reports code 13 through
 * onContactSync. A reply arrives in onResponse, which first checks that the outer manager is not
 * null.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.friend.ContactSyncListener;
import app.proto.friend.LongListPacket;
import app.proto.friend.ObjectMapPacket;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$13 extends RequestCallback<ObjectMapPacket> {
    public final BuddyManager buddyManager;
    public final ContactSyncListener val$listener;
    /**
     * Only its seqNum is read, for the timeout log line.
     */
    public final LongListPacket val$msg;

    public BuddyManager$13(BuddyManager buddyManager, ContactSyncListener contactSyncListener, LongListPacket longListPacket) {
        this.buddyManager = buddyManager;
        this.val$listener = contactSyncListener;
        this.val$msg = longListPacket;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("buddy manager#sync contact timeout for seq:"), this.val$msg.seqNum, "huanju-contact-lorlator-app");
        try {
            if (this.val$listener != null) {
                this.val$listener.onContactSync(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(ObjectMapPacket objectMapPacket) {
        BuddyManager buddyManager = this.buddyManager;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
    }
}
