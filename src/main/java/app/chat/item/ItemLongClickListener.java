/*
 * Long-pressing a chat-room text message starts an @-mention of its sender: the pending mention is
 * stored in AtUserManager, a runnable carrying the nickname and uid is posted to the message
 * handler's main handler, and the history loader is told the panel is shown.
 */
package app.chat.item;

import android.view.View;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.AppendAtUserMsgRunnable;
import app.chatroom.msg.ChatMsgHandler;
import app.chatroom.msg.ChatRoomManager;
import app.config.uidcache.ConfigUidCache;

import com.yy.huanju.at.AtUserManager;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ChatRoomTxtMsgItem item;

    public ItemLongClickListener(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.item = chatRoomTxtMsgItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatRoomTxtMsgItem chatRoomTxtMsgItem = this.item;
        String nickname = chatRoomTxtMsgItem.nickname;
        int uid = chatRoomTxtMsgItem.uid;
        // Only another user can be mentioned, not an empty uid or oneself
        if (uid != 0 && uid != ConfigUidCache.getInstance().getUid()) {
            // These fields are set before the runnable is posted, so they already hold this uid
            // when it runs later.
            AtUserManager.pendingAtCount = 1;
            AtUserManager.pendingAtIndex = uid;
            ChatMsgHandler msgHandler = ChatRoomManager.getInstance().msgHandler;
            msgHandler.mainHandler.post(new AppendAtUserMsgRunnable(msgHandler, nickname, uid));
            ChatRoomManager.getInstance().msgHandler.historyLoader.setPanelShown(true);
        }
        // The long press is always consumed, including for uid 0 or the user's own messages.
        return true;
    }
}
