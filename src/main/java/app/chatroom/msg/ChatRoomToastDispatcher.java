/*
 * Sends toasts and send results to targets. Each method walks the target list without the lock and
 * forwards only to targets that are ChatErrorView; any other target is skipped.
 */
package app.chatroom.msg;

import app.chatroom.effect.ChatErrorView;
import app.chatroom.effect.ChatTargetView;

public class ChatRoomToastDispatcher extends ChatMsgHandler<ChatErrorView> {

    public void showToastRes(int mStrResId) {
        for (ChatTargetView currentTarget : targets) {
            if (currentTarget instanceof ChatErrorView) {
                ((ChatErrorView) currentTarget).makeToast(mStrResId);
            }
        }
    }

    public void showToastText(String text) {
        for (ChatTargetView currentTarget : targets) {
            if (currentTarget instanceof ChatErrorView) {
                ((ChatErrorView) currentTarget).makeToast(text);
            }
        }
    }

    /**
     * Passes the send result code unchanged to every ChatErrorView target.
     */
    public void onSendResult(int result) {
        for (ChatTargetView currentTarget : targets) {
            if (currentTarget instanceof ChatErrorView) {
                ((ChatErrorView) currentTarget).sendChatRoomMsgResult(result);
            }
        }
    }
}
