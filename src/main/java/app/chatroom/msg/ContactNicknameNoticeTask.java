/*
 * Adds a local type-127 room event with the user's cached nickname to the singleton manager's
 * controller. It does so only when checkRemoteState is false for the user, history is loading, and
 * the contact cache has the user.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache;
import app.callbacks.RennoRexUtils;

public class ContactNicknameNoticeTask implements Runnable {
    public final int userId;

    @Override
    public void run() {
        SimpleContactStruct userInfo;
        if (!RennoRexUtils.checkRemoteState(userId) && ChatRoomManager.getInstance().crimCtrl.isHistoryLoading() && (userInfo = ContactCache.getInstance().getUserInfo(userId)) != null) {
            LocalUserMsgParam eventMsg = LocalUserMsgParam.create(127, userId, userInfo.nickname, false);
            ChatRoomManager.getInstance().crimCtrl.onRoomEvent(eventMsg);
        }
    }

    public ContactNicknameNoticeTask(CRIMCtrl ctrl, int userId) {
        this.userId = userId;
    }
}
