/*
 * Handles the server acknowledgement of a buddy operation that names one uid in its extra field.
 * An ACK_SUCCESS op removes the contact with that uid from local storage and reports completion.
 * Any other op is reported through onResult as its byte value, and a timeout reports code 13. A
 * null listener skips the notification but not the storage removal.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import java.util.Objects;

import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.notification2.LoginCallback;
import app.proto.friend.AddBuddyOpMsg;
import app.logging.Logger;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$11 extends RequestCallback<AddBuddyOpMsg> {
    public final BuddyManager buddyManager;
    public final LoginCallback val$listener;

    public BuddyManager$11(BuddyManager buddyManager, LoginCallback loginCallback) {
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
    public void onResponse(AddBuddyOpMsg addBuddyOpMsg) {
        BuddyManager buddyManager = this.buddyManager;
        LoginCallback loginCallback = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        Logger.info("huanju-contact-lorlator-app", "handleDelBuddyRes,uid:" + addBuddyOpMsg.extra + ", ack:" + addBuddyOpMsg.op);
        // The outcome is computed once, so the storage removal and the listener branch below
        // always agree.
        boolean success = addBuddyOpMsg.op == ENUM_ADD_BUDDY_SERVER_OP.ACK_SUCCESS;
        if (success) {
            ((ContactStorage) ServiceLocator.getInstance(buddyManager.context)).removeContactByUid(addBuddyOpMsg.extra);
        }
        try {
            // Returning here still leaves the storage removal above in place; only the
            // notification is skipped.
            if (loginCallback == null) {
                return;
            }
            if (success) {
                loginCallback.onCompleted();
            } else {
                // byteValue() turns the failing op into the number the listener receives as its
                // error code.
                loginCallback.onResult(addBuddyOpMsg.op.byteValue(), null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
