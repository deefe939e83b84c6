/*
 * Removes every type-11 message from the controller's list, then refreshes targets with what
 * remains; an empty list does nothing.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

import java.util.ArrayList;

import app.chatroom.gift.ChatRoomTxtMsgItem;

public class CloseLotteryTask implements Runnable {
    public final CRIMCtrl ctrl;

    public CloseLotteryTask(CRIMCtrl ctrl) {
        this.ctrl = ctrl;
    }

    @Override
    public void run() {
        if (ctrl.msgList.size() > 0) {
            // Matches are gathered first and removed with one removeAll, so the list is not
            // changed while it is being walked.
            ArrayList matchList = new ArrayList();
            for (ChatRoomTxtMsgItem gift : ctrl.msgList) {
                if (11 == gift.msgType) {
                    matchList.add(gift);
                }
            }
            ctrl.msgList.removeAll(matchList);
            ctrl.refreshTargetViews(ctrl.msgList);
        }
    }
}
