/*
 * Routes taps on child views inside a group-member list row to the adapter's member action
 * listener. A kick-out button tap calls onKickOutClick, and a follow button tap calls
 * onFollowClick. Each call passes the tapped view, the row position and the member at that
 * position in the adapter's data list.
 */
package app.chatroom.groupmember.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.chatroom.groupMember.YGroupMemberAdapter;

import dora.voice.changer.R;

import java.util.List;
import java.util.Objects;

import app.chatroom.gift.GroupMemberStruct;

public final class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final YGroupMemberAdapter adapter;
    public ChildClickListener(YGroupMemberAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        YGroupMemberAdapter memberAdapter = this.adapter;
        // A listener built with a null adapter throws NullPointerException on the first tap.
        Objects.requireNonNull(memberAdapter);
        if (view != null) {
            if (view.getId() == R.id.btn_kickout) {
                if (memberAdapter.mMemberActionListener != null) {
                    List list = memberAdapter.mData;
                    if (list != null) {
                        // A position past the end does nothing; for example, position 3 with three
                        // members is ignored.
                        if (list.size() > position) {
                            memberAdapter.mMemberActionListener.onKickOutClick(view, position, (GroupMemberStruct) memberAdapter.mData.get(position));
                        }
                    }
                }
            } else if (view.getId() == R.id.btn_follow) {
                if (memberAdapter.mMemberActionListener != null) {
                    List list = memberAdapter.mData;
                    if (list != null) {
                        if (list.size() > position) {
                            memberAdapter.mMemberActionListener.onFollowClick(view, position, (GroupMemberStruct) memberAdapter.mData.get(position));
                        }
                    }
                }
            }
        }
    }
}
