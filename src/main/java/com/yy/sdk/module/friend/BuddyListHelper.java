/*
 * Provides the two-hop threading used by the buddy-list requests. ReqContactCallback first posts a
 * network reply to the contact handler thread, where storage is changed, and the outcome then
 * reaches the main thread through a BuddyListCallback's mainHandler. Success is delivered by
 * posting a CallbackRunnable with the reply, and failures go through postError. Timeouts are
 * reported as error 13 throughout. fetchBuddyList sends one request and applies this flow to its
 * reply.
 */
package com.yy.sdk.module.friend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import app.ipc.client.ProtoSourceHelper;

import app.callbacks.RennoRexUtils;
import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.core3.ProtoMessage;
import app.friend.CallbackRunnable;
import app.proto.friend.AddBuddyOpMsg;
import app.proto.friend.IntQuadMsg;
import solrilin.AppUtils;

import sg.bigo.svcapi.RequestCallback;

public class BuddyListHelper {

    public abstract static class BuddyListCallback<E extends ProtoMessage> {
        /**
         * Each callback creates its own Handler on the main looper when constructed, so success
         * and error both reach the caller on the main thread.
         */
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        public abstract void onSuccess(E res);

        public abstract void onError(final int errCode);

        // Delivers the error code to onError on the main thread.
        public void postError(final int errCode) {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BuddyListCallback.this.onError(errCode);
                }
            });
        }
    }

    // Runs the response and timeout handling on the contact handler thread.
    public static abstract class ReqContactCallback<E extends ProtoMessage> extends RequestCallback<E> {
        /**
         * Looked up once per instance, so every response and timeout for this request is queued on
         * the same contact handler.
         */
        private Handler mContactHandler = AppUtils.getContactHandler();

        public abstract void onContactError(int i);

        public abstract void onContactResponse(E e);

        public void onResponse(final E res) {
            this.mContactHandler.post(new Runnable() {
                @Override
                public void run() {
                    ReqContactCallback.this.onContactResponse(res);
                }
            });
        }

        public void onTimeout() {
            this.mContactHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A timeout becomes error 13, the same code the other timeout paths in this
                    // package pass to postError.
                    ReqContactCallback.this.onContactError(13);
                }
            });
        }
    }

    /**
     * Sends an IntQuadMsg. On an ACK_SUCCESS reply it removes the contact whose uid is res.extra
     * from storage before posting success; other op values become the error code.
     */
    public static void fetchBuddyList(final Context context, int seq, final BuddyListCallback<AddBuddyOpMsg> callback) {
        IntQuadMsg req = new IntQuadMsg();
        req.myUid = RennoRexUtils.getMyUid();
        req.appId = RennoRexUtils.getAppId();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // The caller's seq travels in the opRes field, separate from the seqId that
        // ProtoSourceHelper assigns.
        req.opRes = seq;
        ProtoSourceHelper.getInstance().send(req, new ReqContactCallback<AddBuddyOpMsg>() {
            public void onContactResponse(AddBuddyOpMsg res) {
                // A null callback turns the reply into a no-op, and storage is not touched either.
                if (callback != null) {
                    if (res.op == ENUM_ADD_BUDDY_SERVER_OP.ACK_SUCCESS) {
                        ((ContactStorage) ServiceLocator.getInstance(context)).removeContactByUid(res.extra);
                        callback.mainHandler.post(new CallbackRunnable(callback, res));
                        return;
                    }
                    callback.postError(res.op.byteValue());
                }
            }

            public void onContactError(int errCode) {
                if (callback != null) {
                    callback.postError(13);
                }
            }
        });
    }
}
