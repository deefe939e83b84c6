/*
 * Handles a reply carrying a uid list on the contact handler thread, since it extends
 * ReqContactCallback. A flag of 0 clears those uids from the stored black list and then posts the
 * reply to the main handler. A nonzero flag becomes the error code, and a timeout becomes error
 * 13.
 */
package com.yy.sdk.module.friend;

import android.content.Context;

import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.friend.CallbackRunnable;
import app.proto.friend.ByteUidListMsg;

public class BuddyListHelper$2 extends BuddyListHelper.ReqContactCallback<ByteUidListMsg> {
    public final BuddyListHelper.BuddyListCallback val$callback;
    public final Context val$context;

    public BuddyListHelper$2(Context context, BuddyListHelper.BuddyListCallback buddyListCallback) {
        this.val$context = context;
        this.val$callback = buddyListCallback;
    }

    public void onContactResponse(ByteUidListMsg res) {
        if (res.flag == (byte) 0) {
            ((ContactStorage) ServiceLocator.getInstance(this.val$context)).cleanBlackList(res.uids);
            this.val$callback.mainHandler.post(new CallbackRunnable(this.val$callback, res));
        } else {
            this.val$callback.postError(res.flag);
        }
    }

    public void onContactError(int errCode) {
        if (this.val$callback != null) {
            this.val$callback.postError(13);
        }
    }
}
