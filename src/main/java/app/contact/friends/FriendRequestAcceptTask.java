/*
 * Runnable that records operation 1 on the buddy state of the request's uid through
 * AppUtils.updateBuddyOpState, with the application instance as context.
 */
package app.contact.friends;

import com.draravik.MyApplication;
import com.yy.huanju.contact.NewFriendFragment;

import app.AppUtils;

import app.contact.model.FriendRequestData;

public final class FriendRequestAcceptTask implements Runnable
{
    public final FriendRequestData request;
    
    public FriendRequestAcceptTask(final FriendRequestData request) {
        this.request = request;
    }
    
    @Override
    public final void run() {
        final FriendRequestData request = this.request;
        final int zero = NewFriendFragment.ZERO;
        // Only type 7 passes true as the last argument; every other type passes false.
        if (request.type == 7) {
            AppUtils.updateBuddyOpState(MyApplication.instance, request.uid, 1, true);
        }
        else {
            AppUtils.updateBuddyOpState(MyApplication.instance, request.uid, 1, false);
        }
    }
}
