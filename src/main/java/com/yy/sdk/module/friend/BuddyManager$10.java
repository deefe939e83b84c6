/*
 * Handles the server reply to a request that carries a list of uids. A reply whose flag is 0
 * passes those uids to the contact storage's cleanBlackList and then tells the listener the call
 * completed. Any other flag is handed to the listener's onResult as the result code, and a timeout
 * reports code 13. The listener may be null: storage is still updated, but nobody is notified. A
 * RemoteException thrown by the listener is printed and swallowed.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.notification2.LoginCallback;
import app.proto.friend.ByteUidListMsg;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$10 extends RequestCallback<ByteUidListMsg> {
    public final BuddyManager buddyManager;
    /**
     * Listener supplied by the caller; it may be null, and every notification below checks it
     * first.
     */
    public final LoginCallback val$listener;

    public BuddyManager$10(BuddyManager buddyManager, LoginCallback loginCallback) {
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
    public void onResponse(ByteUidListMsg byteUidListMsg) {
        BuddyManager buddyManager = this.buddyManager;
        LoginCallback loginCallback = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        // Flag 0 is the only success case, and storage changes only in that case. A failing reply
        // leaves the local list untouched, and its flag (for example 5) reaches onResult
        // unchanged.
        if (byteUidListMsg.flag == 0) {
            ((ContactStorage) ServiceLocator.getInstance(buddyManager.context)).cleanBlackList(byteUidListMsg.uids);
            try {
                if (loginCallback != null) {
                    loginCallback.onCompleted();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (loginCallback != null) {
                    loginCallback.onResult(byteUidListMsg.flag, null);
                }
            } catch (RemoteException e2) {
                e2.printStackTrace();
            }
        }
    }
}
