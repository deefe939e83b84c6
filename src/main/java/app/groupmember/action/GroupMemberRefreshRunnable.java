package app.groupmember.action;

import com.draravik.chatroom.groupMember.YGroupMemberActivity;

public final class GroupMemberRefreshRunnable implements Runnable {
    public final YGroupMemberActivity refresher;

    public GroupMemberRefreshRunnable(YGroupMemberActivity groupMemberRefresher) {
        this.refresher = groupMemberRefresher;
    }

    @Override
    public final void run() {
        // Hands the member refresh to the activity (posted from its member listener).
        refresher.handleGroupMemberRefresh();
    }
}
