/*
 * Observes a Boolean focus flag for the chat bottom view. True focuses the edit text, opens the
 * soft keyboard and swaps the panel button icon, while false closes the keyboard.
 */
package app.timeline2;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;

import dora.voice.changer.R;

public final class KeyboardFocusObserver implements Observer {
    public final ChatRoomBottomChatView chatBottomView;

    @Override
    public final void onChanged(Object obj) {
        ChatRoomBottomChatView chatBottomView = this.chatBottomView;
        Boolean focused = (Boolean) obj;
        if (focused) {
            EditText editText = chatBottomView.atEditText;
            if (editText != null) {
                editText.requestFocus();
                chatBottomView.inputMethodManager.showSoftInput(chatBottomView.atEditText, 0);
            }
            // The icon changes even when the edit text is null, because only the focus and
            // keyboard calls sit inside the null check.
            chatBottomView.panelButton.setImageResource(R.drawable.af9);
        } else {
            EditText editText2 = chatBottomView.atEditText;
            if (editText2 == null) {
                return;
            }
            // The edit text's window token identifies which window the keyboard is hidden from.
            chatBottomView.inputMethodManager.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
        }
    }

    public KeyboardFocusObserver(ChatRoomBottomChatView chatRoomBottomChatView) {
        this.chatBottomView = chatRoomBottomChatView;
    }
}
