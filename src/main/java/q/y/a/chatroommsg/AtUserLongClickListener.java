/*
 * Long-press handler on a chat room text message that starts an @-mention of the sender. For a
 * nonzero uid that is not the current user's, it records a pending mention in AtUserManager. It
 * then posts an AppendAtUserMsgRunnable with the nickname and uid to the message handler's main
 * handler and shows the panel through historyLoader.
 */
package q.y.a.chatroommsg;

import android.view.View;

import com.yy.huanju.at.AtUserManager;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.AppendAtUserMsgRunnable;
import app.chatroom.msg.ChatMsgHandler;
import app.chatroom.msg.ChatRoomManager;
import app.pref.Preferences;

public final class AtUserLongClickListener implements View.OnLongClickListener {
    public final ChatRoomTxtMsgItem item;

    public AtUserLongClickListener(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.item = chatRoomTxtMsgItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        ChatRoomTxtMsgItem item = this.item;
        String nickname = item.nickname;
        int uid = item.uid;
        // 长按他人的昵称时 @ 该用户
        if (uid != 0 && uid != Preferences.getCurrentUid()) {
            AtUserManager.pendingAtCount = 1;
            AtUserManager.pendingAtIndex = uid;
            ChatMsgHandler msgHandler = ChatRoomManager.getInstance().msgHandler;
            msgHandler.mainHandler.post(new AppendAtUserMsgRunnable(msgHandler, nickname, uid));
            // The panel is marked shown right after posting, without waiting for the runnable to
            // run.
            ChatRoomManager.getInstance().msgHandler.historyLoader.setPanelShown(true);
        }
        // Returns true even when nothing was done, so the long press is consumed either way.
        return true;
    }
}
