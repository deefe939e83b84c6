package app.groupmember.action;

import com.draravik.chatroom.groupMember.YGroupMemberActivity.GroupMemberRefresher;

public final class GroupMemberRefreshRunnable implements Runnable {
    public final GroupMemberRefresher refresher;

    public GroupMemberRefreshRunnable(GroupMemberRefresher groupMemberRefresher) {
        this.refresher = groupMemberRefresher;
    }

    @Override
    public final void run() {
        // Reaches the enclosing activity through the refresher's outer reference to handle a
        // member refresh.
        refresher.this$0.handleGroupMemberRefresh();
    }
}
