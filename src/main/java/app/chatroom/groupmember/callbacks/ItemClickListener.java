/*
 * Forwards a tap on a group-member row to the adapter's member action listener, passing the view,
 * the position and that member's uid.
 */
package app.chatroom.groupmember.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.chatroom.groupMember.YGroupMemberAdapter;

import app.chatroom.gift.GroupMemberStruct;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final YGroupMemberAdapter adapter;
    public ItemClickListener(YGroupMemberAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        YGroupMemberAdapter memberAdapter = this.adapter;
        if (memberAdapter.mMemberActionListener != null) {
            // Both bounds are checked, so a position of -1 or one at or past the list size is
            // ignored.
            if (memberAdapter.mData != null && position >= 0 && position < memberAdapter.mData.size()) {
                memberAdapter.mMemberActionListener.onItemClick(view, position, ((GroupMemberStruct) memberAdapter.mData.get(position)).uid);
            }
        }
    }
}
