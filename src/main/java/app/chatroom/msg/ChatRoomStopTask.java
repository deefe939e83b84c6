/*
 * Runnable that sets the controller's connection state to 2 when run.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

public final class ChatRoomStopTask implements Runnable {

    public final CRIMCtrl ctrl;

    @Override
    public final void run() {
        ctrl.setConnectionState((byte) 2);
    }

    public ChatRoomStopTask(CRIMCtrl ctrl) {
        this.ctrl = ctrl;
    }
}
