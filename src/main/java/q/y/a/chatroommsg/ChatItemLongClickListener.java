/*
 * Long-press handler on a chat message item that mentions its sender. For another user's nonzero
 * uid, it sets AtUserManager's pending count to 1 and its pending index to that uid. It posts an
 * AppendAtUserMsgRunnable carrying the nickname and uid to the main handler, then marks the panel
 * as shown.
 */
package q.y.a.chatroommsg;

import android.view.View;

import com.yy.huanju.at.AtUserManager;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.AppendAtUserMsgRunnable;
import app.chatroom.msg.ChatMsgHandler;
import app.chatroom.msg.ChatRoomManager;
import app.pref.Preferences;

public final class ChatItemLongClickListener implements View.OnLongClickListener {
    public final ChatRoomTxtMsgItem item;

    public ChatItemLongClickListener(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.item = chatRoomTxtMsgItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        ChatRoomTxtMsgItem item = this.item;
        String nickname = item.nickname;
        int uid = item.uid;
        // 长按他人的消息时 @ 该用户
        if (uid != 0 && uid != Preferences.getCurrentUid()) {
            AtUserManager.pendingAtCount = 1;
            AtUserManager.pendingAtIndex = uid;
            ChatMsgHandler msgHandler = ChatRoomManager.getInstance().msgHandler;
            msgHandler.mainHandler.post(new AppendAtUserMsgRunnable(msgHandler, nickname, uid));
            ChatRoomManager.getInstance().msgHandler.historyLoader.setPanelShown(true);
        }
        // Consumes the long press even when it was on the user's own message.
        return true;
    }
}
