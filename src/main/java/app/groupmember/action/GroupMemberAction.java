/*
 * A no-argument callback that asks the group member activity to remove the member described by the
 * struct captured at construction.
 */
package app.groupmember.action;

import com.draravik.chatroom.groupMember.YGroupMemberActivity;

import app.chatroom.gift.GroupMemberStruct;

import kotlin.jvm.functions.Function0;

public final class GroupMemberAction implements Function0 {
    public final YGroupMemberActivity activity;
    /**
     * Fixed at construction, so every invocation removes the same member.
     */
    public final GroupMemberStruct removeInfo;

    public GroupMemberAction(YGroupMemberActivity yGroupMemberActivity, GroupMemberStruct groupMemberStruct) {
        this.activity = yGroupMemberActivity;
        this.removeInfo = groupMemberStruct;
    }

    @Override
    public final Object invoke() {
        activity.removeMember(removeInfo);
        return null;
    }
}
