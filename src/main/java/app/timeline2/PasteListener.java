package app.timeline2;

import com.yy.huanju.chat.message.view.PasteEmojiEditText;
import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;

/**
 * Keeps the room's chat view, whose input panel learns when the keyboard goes down.
 */
public class PasteListener implements PasteEmojiEditText.OnImeHideListener {
    public final ChatRoomBottomChatView chatView;

    public PasteListener(ChatRoomBottomChatView chatRoomBottomChatView) {
        this.chatView = chatRoomBottomChatView;
    }
}
