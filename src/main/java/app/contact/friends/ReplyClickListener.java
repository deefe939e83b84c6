/*
 * Handles the reply button on friend-request rows whose type is not 0 or 7 by sending an add-buddy
 * request back to the requester.
 */
package app.contact.friends;

import android.view.View;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.contact.model.FriendRequestData;

public class ReplyClickListener implements View.OnClickListener {
    public final FriendRequestAdapter.ViewHolder holder;
    public final FriendRequestData item;

    public ReplyClickListener(FriendRequestAdapter.ViewHolder holder, FriendRequestData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FriendRequestAdapter.ViewHolder holder = this.holder;
        FriendRequestData item = this.item;
        String message = AppUtils2.getString2(R.string.a0z);
        holder.showProgress();
        // This path always uses source 12 and a default message. AddBuddyCallback later hides the
        // progress shown above and marks the row handled.
        FriendRequestSender.requestAddBuddy(item.uid, item.name, RennoRexUtils.getMyName(), message, 12, new AddBuddyCallback(holder));
    }
}
