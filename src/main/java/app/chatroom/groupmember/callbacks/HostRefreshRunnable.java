/*
 * Runnable that calls the dialog's group member refresh handler, so a refresh can be posted to run
 * later.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog;

public final class HostRefreshRunnable implements Runnable {
    public final YGroupMemberDialog host;
    public HostRefreshRunnable(YGroupMemberDialog host) {
        this.host = host;
    }
    @Override
    public final void run() {
        this.host.handleGroupMemberRefresh();
    }
}
