/*
 * Sets the controller's loadingHistory flag, and scrolls the list to the bottom only when the
 * unread count is above zero.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

public final class ChatRoomResumeTask implements Runnable {

    public final CRIMCtrl ctrl;

    @Override
    public final void run() {
        ctrl.loadingHistory = true;
        if (ctrl.unreadCount > 0) {
            ctrl.scrollListToBottom();
        }
    }

    public ChatRoomResumeTask(CRIMCtrl ctrl) {
        this.ctrl = ctrl;
    }
}
