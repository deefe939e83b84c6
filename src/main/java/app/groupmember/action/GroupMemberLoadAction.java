/*
 * A no-argument callback that calls the group member activity's handleGroupMemberRefresh method
 * when invoked and returns null as its result.
 */
package app.groupmember.action;

import com.draravik.chatroom.groupMember.YGroupMemberActivity;

import kotlin.jvm.functions.Function0;

public final class GroupMemberLoadAction implements Function0 {
    public final YGroupMemberActivity activity;

    public GroupMemberLoadAction(YGroupMemberActivity yGroupMemberActivity) {
        this.activity = yGroupMemberActivity;
    }

    @Override
    public final Object invoke() {
        activity.handleGroupMemberRefresh();
        return null;
    }
}
