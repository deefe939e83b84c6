/*
 * Posts a FlushMsgQueueRunnable to the front of the controller's main-thread queue, then clears
 * the refresh-scheduled flag so a new refresh can be queued.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

public final class ChatRoomQueueTask implements Runnable {

    public final CRIMCtrl ctrl;

    @Override
    public final void run() {
        ctrl.mainHandler.postAtFrontOfQueue(new FlushMsgQueueRunnable(ctrl));
        ctrl.refreshScheduled.set(false);
    }

    public ChatRoomQueueTask(CRIMCtrl ctrl) {
        this.ctrl = ctrl;
    }
}
