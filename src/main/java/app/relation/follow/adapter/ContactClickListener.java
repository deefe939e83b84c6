/*
 * Handles a tap on a follow-list row according to the row's relation state, read from
 * countLiveData. In states 0 and 1 it reports the row's uid, avatar URL and name to the adapter's
 * itemClickListener. In state 2 it starts a request through FriendRequestSender, with a
 * FriendRequestResultHandler bound to the same row. The adapter and the row are captured at
 * construction and read again on each click.
 */
package app.relation.follow.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.Objects;

import app.contact.friends.FriendRequestSender;
import app.friend.callback.FriendOperationCallback;
import follow.model.RelationItemData;
import app.friend.fans.FriendRequestResultHandler;

public final class ContactClickListener implements View.OnClickListener {
    public final RelationItemData data;
    public final FollowListAdapter owner;

    @Override
    public final void onClick(View view) {
        FollowListAdapter followListAdapter = this.owner;
        RelationItemData relationItemData = this.data;
        Intrinsics.checkNotNullParameter(followListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(relationItemData, "$data");
        // A null value matches no branch, so a row whose state has not been posted ignores clicks.
        Integer value = relationItemData.countLiveData.getValue();
        // states 0 and 1 forward the click to the listener, state 2 sends a request
        if ((value != null && value.intValue() == 0) || (value != null && value.intValue() == 1)) {
            FriendOperationCallback friendOperationCallback = followListAdapter.itemClickListener;
            if (friendOperationCallback != null) {
                int uid = relationItemData.uid;
                ContactInfoStruct contactInfo = relationItemData.contactInfo;
                // A missing contactInfo sends null for both the avatar URL and the name, but the
                // uid is still reported.
                friendOperationCallback.notifyResult(uid, contactInfo == null ? null : contactInfo.headIconUrl, contactInfo == null ? null : contactInfo.name);
            }
        } else if (value != null && value.intValue() == 2) {
            Objects.requireNonNull(followListAdapter.getViewModel());
            Intrinsics.checkNotNullParameter(relationItemData, "data");
            // The state is read a second time. If it is still 2, the request uses mode 1 and a
            // handler built with 1; otherwise both use 2.
            Integer value2 = relationItemData.countLiveData.getValue();
            if (value2 == null || value2.intValue() != 2) {
                FriendRequestSender.followUsers(relationItemData.uid, 2, 9, null, new FriendRequestResultHandler(2, relationItemData));
            } else {
                FriendRequestSender.followUsers(relationItemData.uid, 1, 9, null, new FriendRequestResultHandler(1, relationItemData));
            }
        }
    }

    /**
     * The adapter supplies itemClickListener and the view model; the row supplies the uid, contact
     * info and state.
     */
    public ContactClickListener(FollowListAdapter followListAdapter, RelationItemData relationItemData) {
        this.owner = followListAdapter;
        this.data = relationItemData;
    }
}
