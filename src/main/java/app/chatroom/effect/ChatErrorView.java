/*
 * Extends the chat list view contract with callbacks for toasts, send results and the reasons a
 * chat message may be refused.
 */
package app.chatroom.effect;

public interface ChatErrorView extends ChatTargetView {
    void makeToast(int str);
    void makeToast(String str);
    void sendChatRoomMsgResult(int i);
    void forbidNoRechargeUserSendChat();
    void hideRoomKeyboard();
    void needHumanMachineVerifyByCRIM();
    void needRealNameAuthByCRIM();
    void sendChatBannedByOrder();
}
