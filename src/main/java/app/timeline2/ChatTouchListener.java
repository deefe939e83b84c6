/*
 * Closes the chat panel and the soft keyboard when a touch lands outside the bottom chat area
 * while the history loader reports the panel as shown.
 */
package app.timeline2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.chatroom.msg.ChatRoomManager;
import app.logging.ScreenUtils;

import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;

public class ChatTouchListener implements View.OnTouchListener {
    public final ChatRoomBottomChatView chatBottomView;

    public ChatTouchListener(ChatRoomBottomChatView chatRoomBottomChatView) {
        this.chatBottomView = chatRoomBottomChatView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When the panel is not shown the listener returns false at once, so the touched view
        // handles the event normally.
        if (ChatRoomManager.getInstance().crimCtrl.historyLoader.isPanelShown()) {
            ChatRoomBottomChatView chatRoomBottomChatView = this.chatBottomView;
            // Raw coordinates are relative to the screen, not to the view that received the touch.
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            View bottomLayout = chatRoomBottomChatView.bottomLayout;
            // A touch outside the bottom layout closes the keyboard and the panel
            if (bottomLayout == null ? true : !ScreenUtils.isPointInView(bottomLayout, rawX, rawY)) {
                EditText editText = this.chatBottomView.atEditText;
                if (editText != null) {
                    this.chatBottomView.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                ChatRoomManager.getInstance().crimCtrl.historyLoader.setPanelShown(false);
                // Returning true consumes this touch, so the view underneath does not also act on
                // it.
                return true;
            }
        }
        return false;
    }
}
