/*
 * Handles the reply to a buddy-list request on whatever thread RequestCallback delivers it,
 * without hopping threads. An opRes of 0 posts a CallbackRunnable with the reply to the callback's
 * main handler, while any other opRes and a timeout go through postError.
 */
package com.yy.sdk.module.friend;

import app.friend.CallbackRunnable;
import app.proto.friend.AppGetBuddyRes;

import sg.bigo.svcapi.RequestCallback;

public class BuddyListHelper$1 extends RequestCallback<AppGetBuddyRes> {
    public final BuddyListHelper.BuddyListCallback val$callback;

    public BuddyListHelper$1(BuddyListHelper.BuddyListCallback buddyListCallback) {
        this.val$callback = buddyListCallback;
    }

    public void onTimeout() {
        // With no callback, timeouts and replies are dropped; 13 is the code used for timeouts.
        if (this.val$callback != null) {
            this.val$callback.postError(13);
        }
    }

    public void onResponse(AppGetBuddyRes res) {
        if (this.val$callback != null) {
            if (res.opRes == (byte) 0) {
                this.val$callback.mainHandler.post(new CallbackRunnable(this.val$callback, res));
            } else {
                this.val$callback.postError(res.opRes);
            }
        }
    }
}
