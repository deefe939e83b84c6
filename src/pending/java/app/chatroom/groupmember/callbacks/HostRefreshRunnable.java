package app.chatroom.groupmember.callbacks;

import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog$MemberObserver;

/**
 * Posted so that the dialog's group member refresh runs later as a Runnable.
 */
public final class HostRefreshRunnable implements Runnable {
    public final YGroupMemberDialog$MemberObserver host;
    public HostRefreshRunnable(YGroupMemberDialog$MemberObserver host) {
        this.host = host;
    }
    @Override
    public final void run() {
        this.host.dialog.handleGroupMemberRefresh();
    }
}
