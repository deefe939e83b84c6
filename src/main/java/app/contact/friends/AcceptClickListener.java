/*
 * Handles a tap on a friend-request row's accept button. It shows the progress dialog, then sends
 * an accept operation by one of two paths chosen by the request's type. The row's holder goes to a
 * callback that later hides progress and updates the row.
 */
package app.contact.friends;

import android.os.RemoteException;
import android.view.View;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_OP;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.StatusCallbackAdapter;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.contact.model.FriendRequestData;
import app.login.YYGlobals;
import app.friend.AppBuddyManager;

public class AcceptClickListener implements View.OnClickListener {
    public final FriendRequestAdapter.ViewHolder holder;
    public final FriendRequestData item;

    public AcceptClickListener(FriendRequestAdapter.ViewHolder holder, FriendRequestData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Type 7 requests go straight to the buddy manager with a NorleViaReplyCallback. Every
        // other type goes through ProtoHelper.replyAddBuddy with the request's source type and a
        // NorleViaAcceptCallback.
        if (this.item.type == 7) {
            FriendRequestAdapter.ViewHolder holder = this.holder;
            int uid = this.item.uid;
            holder.showProgress();
            byte op = ENUM_ADD_BUDDY_OP.ACCEPT.byteValue();
            NorleViaReplyCallback callback = new NorleViaReplyCallback(holder);
            AppBuddyManager manager = YYGlobals.getBuddyManager();
            // Without a manager, the same callback is given a failure with code 9 through
            // MainThreadDispatcher instead of being left waiting. Its result handler is what hides
            // the progress shown above.
            if (manager == null) {
                Logger.log("AppUserLet", "mgr is null in replyAddNorleVia");
                MainThreadDispatcher.postPendingResult(callback, false, 9);
                return;
            }

            try {
                manager.requestBuddyAction(uid, op, new StatusCallbackAdapter(callback));
            } catch (RemoteException e) {
                e.printStackTrace();
                // A remote failure takes the same code-9 path as a missing manager.
                MainThreadDispatcher.postPendingResult(callback, false, 9);
            }
        } else {
            FriendRequestAdapter.ViewHolder holder = this.holder;
            holder.showProgress();
            ProtoHelper.replyAddBuddy(this.item.sourceType, this.item.uid, ENUM_ADD_BUDDY_OP.ACCEPT.byteValue(), new NorleViaAcceptCallback(holder));
        }
    }
}
