/*
 * Callback for a delta import request. A reply of kind 0 tells the listener the call completed.
 * Any other kind is reported as code 12 rather than as the kind itself, and a timeout reports 13.
 * The kind is logged before the listener is checked, so every reply is logged even when there is
 * no listener.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.notification2.LoginCallback;
import app.proto.friend.KindPacket;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$3 extends RequestCallback<KindPacket> {
    public final BuddyManager buddyManager;
    public final LoginCallback val$listener;

    public BuddyManager$3(BuddyManager buddyManager, LoginCallback loginCallback) {
        this.buddyManager = buddyManager;
        this.val$listener = loginCallback;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(KindPacket kindPacket) {
        BuddyManager buddyManager = this.buddyManager;
        LoginCallback loginCallback = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        CommonUtils.logBuilderIntI(new StringBuilder().append("handleDeltaImportRes:"), kindPacket.kind, "huanju-contact-lorlator-app");
        try {
            if (loginCallback == null) {
                return;
            }
            if (kindPacket.kind == 0) {
                loginCallback.onCompleted();
            } else {
                // The server's kind is not forwarded: for example, kind 3 still reaches the
                // listener as 12.
                loginCallback.onResult(12, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
