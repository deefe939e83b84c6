/*
 * Reacts to the reply to a buddy operation on one entry of a FriendListManager, whose index and
 * flag are fixed at construction. Success removes that entry's friend state, clears its contact
 * info, and then reports the index and flag to the manager's listener. Failure only asks the
 * listener to refresh.
 */
package app.main.feature.social.friend;

import q.y.a.v1.contacts.FriendListContract;
import app.contact.friend.FriendListManager;
import app.proto.friend.AddBuddyOpMsg;
import com.yy.sdk.module.friend.BuddyListHelper;
import app.core3.ProtoMessage;

public class FriendListCallback  extends BuddyListHelper.BuddyListCallback<AddBuddyOpMsg> {
    public final FriendListManager owner;
    public final int index;
    public final boolean flag;

    public FriendListCallback(FriendListManager manager, int index, boolean flag) {
        this.owner = manager;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void onError(int code) {
        FriendListContract.FriendListCallback listener = this.owner.listener;
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Override
    public void onSuccess(AddBuddyOpMsg proto) {
        AddBuddyOpMsg message = (AddBuddyOpMsg)proto;
        this.owner.removeFriendState(this.index);
        this.owner.showContactInfo(this.index, null);
        FriendListContract.FriendListCallback listener = this.owner.listener;
        if (listener != null) {
            listener.onFriendStatusChanged(this.index, this.flag);
        }
    }

}
