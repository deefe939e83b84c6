/*
 * Handles the reply to a contact relation query, tied to the sequence number of the packet that
 * was sent. A reply of kind 0 passes the whole relation map to
 * BuddyManager.handleContactRelations, which reports the contacts to the listener. Any other kind
 * logs a warning and reports code 12 for that sequence. A timeout logs the sequence and reports
 * code 13. Without a listener the reply is only logged, and even the relation handling is skipped.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.friend.AppContactRelationListener;
import app.logging.Logger;
import app.proto.friend.InfoMapPacket;
import app.proto.friend.MixedListPacket;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$12 extends RequestCallback<InfoMapPacket> {
    public final BuddyManager buddyManager;
    public final AppContactRelationListener val$listener;
    /**
     * Kept so the timeout path, which receives no reply packet, can still name the sequence number
     * that failed.
     */
    public final MixedListPacket val$packet;

    public BuddyManager$12(BuddyManager buddyManager, AppContactRelationListener appContactRelationListener, MixedListPacket mixedListPacket) {
        this.buddyManager = buddyManager;
        this.val$listener = appContactRelationListener;
        this.val$packet = mixedListPacket;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("buddy manager#query contact relation timeout for seq:"), this.val$packet.seqNum, "huanju-contact-lorlator-app");
        try {
            // The listener is null-checked here, as in onResponse; a null listener is not notified
            // on timeout.
            if (this.val$listener != null) {
                this.val$listener.onRelationChanged(this.val$packet.seqNum, 13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(InfoMapPacket gVar) {
        BuddyManager buddyManager = this.buddyManager;
        AppContactRelationListener appContactRelationListener = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        CommonUtils.logBuilderIntI(new StringBuilder().append("handleSyncContactResV3:").append(gVar.kind).append(",seq:"), gVar.seqNum, "huanju-contact-lorlator-app");
        try {
            // This early return also skips handleContactRelations. As a result, its follow-up
            // request for uids with relation 2 is not sent when there is no listener.
            if (appContactRelationListener == null) {
                return;
            }
            if (gVar.kind == 0) {
                buddyManager.handleContactRelations(gVar, appContactRelationListener);
                return;
            }
            Logger.warn("huanju-contact-lorlator-app", "handleSyncContactResV3 op failed!!!!");
            appContactRelationListener.onRelationChanged(gVar.seqNum, 12);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
