/*
 * Declares the operations on a list of chat text items: setup, refresh, append, clear, scrolling,
 * and updates to the item at a given index. Every method is marked to run on the UI thread, so
 * callers must switch threads before calling. ChatErrorView and MemberClickView extend it.
 */
package app.chatroom.effect;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.List;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.gift.TextChatReq;

public interface ChatTargetView {
    @UiThread
    void initTargetView();

    @UiThread
    void refreshTargetView(List<ChatRoomTxtMsgItem> list);

    @UiThread
    void appendTargetView(List<ChatRoomTxtMsgItem> list);

    @UiThread
    void clearTargetView();

    @UiThread
    void scrollToBottom();

    @UiThread
    void scrollToPosition(int i);

    @UiThread
    void appendAtUserMsg(@NonNull String str, @NonNull int i);

    @UiThread
    void updateBottomButton(String str, boolean z);

    @UiThread
    void updateMsgInfo(TextChatReq textChatReq, int i);

    @UiThread
    void updateUserAccountTypeInfo(TextChatReq textChatReq, int i);

    @UiThread
    void updateVipPrivilegeInfo(TextChatReq textChatReq, int i);
}
