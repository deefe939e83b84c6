/*
 * Turns a tap on a chat-room text message into a member click: the room manager's face dispatcher
 * receives the uid and nickname of the message item captured at construction.
 */
package app.chat.item;

import android.view.View;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.ChatRoomManager;

public final class ItemClickListener implements View.OnClickListener {
    public final ChatRoomTxtMsgItem item;

    public ItemClickListener(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.item = chatRoomTxtMsgItem;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomTxtMsgItem chatRoomTxtMsgItem = this.item;
        ChatRoomManager.getInstance().faceDispatcher.onMemberClicked(chatRoomTxtMsgItem.uid, chatRoomTxtMsgItem.nickname);
    }
}
