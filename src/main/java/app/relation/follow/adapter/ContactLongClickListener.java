/*
 * Reports a long-pressed follow-list row to the adapter's itemClickListener, using the same uid,
 * avatar URL and name that a tap sends in states 0 and 1. Unlike a tap, it does this whatever the
 * row's state is.
 */
package app.relation.follow.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.friend.callback.FriendOperationCallback;
import follow.model.RelationItemData;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final RelationItemData data;
    public final FollowListAdapter owner;

    @Override
    public final boolean onLongClick(View view) {
        FollowListAdapter followListAdapter = this.owner;
        RelationItemData relationItemData = this.data;
        Intrinsics.checkNotNullParameter(followListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(relationItemData, "$data");
        FriendOperationCallback friendOperationCallback = followListAdapter.itemClickListener;
        if (friendOperationCallback != null) {
            int uid = relationItemData.uid;
            ContactInfoStruct contactInfo = relationItemData.contactInfo;
            // If contactInfo is null, null is sent for both the avatar URL and the name.
            friendOperationCallback.notifyResult(uid, contactInfo == null ? null : contactInfo.headIconUrl, contactInfo == null ? null : contactInfo.name);
        }
        // Returning true in every case, even when no listener is set, marks the long press as
        // consumed, so Android does not also deliver a normal click.
        return true;
    }

    public ContactLongClickListener(FollowListAdapter followListAdapter, RelationItemData relationItemData) {
        this.owner = followListAdapter;
        this.data = relationItemData;
    }
}
