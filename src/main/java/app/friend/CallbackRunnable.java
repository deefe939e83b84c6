/*
 * Defers delivery of a successful protocol response: run passes the stored message to the
 * callback's onSuccess on whichever thread runs it.
 */
package app.friend;

import com.yy.sdk.module.friend.BuddyListHelper;

import app.core3.ProtoMessage;

public class CallbackRunnable implements Runnable {
    public final BuddyListHelper.BuddyListCallback callback;
    public final ProtoMessage result;

    public CallbackRunnable(BuddyListHelper.BuddyListCallback buddyListCallback, ProtoMessage protoMessage) {
        this.callback = buddyListCallback;
        this.result = protoMessage;
    }

    public void run() {
        this.callback.onSuccess(this.result);
    }
}
