/*
 * Receives a single chat text item to add, and a signal to clear messages.
 */
package app.chatroom.effect;

import androidx.annotation.NonNull;

import app.chatroom.gift.ChatRoomTxtMsgItem;

public interface ChatMsgListener {
    void addMsg(@NonNull ChatRoomTxtMsgItem chatRoomTxtMsgItem);

    void ownerClearMsg();
}
