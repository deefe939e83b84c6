/*
 * Handles the reply to the user-info pull started by FriendRequestHelper: when the pull succeeds
 * with data and the helper is not stopped, it posts to the helper's main-thread handler a call
 * that re-sends the current requests to listeners so they can show the fetched info; errors are
 * ignored.
 */
package app.contact.loader;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.callbacks.UserInfoPuller;
import q.y.a.sparse.KeyedSparseArray;

public class FriendRequestRefreshCallback implements UserInfoPuller.PullCallback {
    public final FriendRequestHelper helper;

    public FriendRequestRefreshCallback(FriendRequestHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> infos) {
        if (!this.helper.isStopped && infos != null) {
            this.helper.handler.post(new Runnable() {
                @Override
                public void run() {
                    FriendRequestHelper helper = FriendRequestRefreshCallback.this.helper;
                    FriendRequestHelper.notifyRequestChanged(helper, helper.requests);
                }
            });
        }
    }

    @Override
    public void onError(int error) {}
}
