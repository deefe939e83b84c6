/*
 * Resets the controller's chat state: unread count to zero, auto-scroll on, history loading off,
 * and the pending and history queues emptied under their own locks. It removes each message except
 * those of type 137 while the template is enabled, clears each target view, then schedules a
 * refresh on the main thread.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.effect.ChatTargetView;
import app.jaldevik.session.SessionState;
import app.apm.util.AppUtils2;

public class ChatRoomResetTask implements Runnable {

    public final CRIMCtrl ctrl;

    @Override
    public void run() {
        ctrl.unreadCount = 0;
        ctrl.autoScroll = true;
        ctrl.loadingHistory = false;
        synchronized (ctrl.pendingMsgQueue) {
            ctrl.pendingMsgQueue.clear();
        }
        synchronized (ctrl.historyQueue) {
            ctrl.historyQueue.clear();
        }

        final CopyOnWriteArrayList<ChatRoomTxtMsgItem> msgList = ctrl.msgList;
        // Walks from the end so a removal by index never shifts an entry not yet visited; with
        // size 3 it visits 2, 1, 0.
        for (int i = msgList.size(); --i >= 0; ) {
            // Messages of type 137 are kept while the template is enabled
            if (SessionState.INSTANCE.isTemplateEnabled() && msgList.get(i).msgType == 137) {
                continue;
            }
            msgList.remove(i);
        }

        synchronized (ctrl.targets) {
            final Iterator<ChatTargetView> targets = ctrl.targets.iterator();
            while (targets.hasNext()) {
                targets.next().clearTargetView();
            }
        }

        // Posted to the main thread, so the refresh runs there whichever thread ran this reset.
        AppUtils2.runOnMainThread(ctrl::scheduleRefresh);
    }

    public ChatRoomResetTask(CRIMCtrl ctrl) {
        this.ctrl = ctrl;
    }
}
