/*
 * Moves input focus to the chat view's edit text when run and does nothing if that field is null;
 * as a Runnable it can be posted to run later.
 */
package app.timeline2;

import android.widget.EditText;

import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;

public class FocusRequestRunnable implements Runnable {
    public final ChatRoomBottomChatView chatBottomView;

    public FocusRequestRunnable(ChatRoomBottomChatView chatRoomBottomChatView) {
        this.chatBottomView = chatRoomBottomChatView;
    }

    @Override
    public void run() {
        EditText editText = this.chatBottomView.atEditText;
        if (editText != null) {
            editText.requestFocus();
        }
    }
}
