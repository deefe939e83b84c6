package app.timeline2;

import com.yy.huanju.chat.message.view.PasteEmojiEditText;
import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;

/**
 * Paste events trigger no extra handling; the chat view argument is not kept.
 */
public class PasteListener implements PasteEmojiEditText.OnImeHideListener {
    public PasteListener(ChatRoomBottomChatView chatRoomBottomChatView) {
    }
}
