/*
 * Applies each emitted panel state to the chat view's emoji panel: SHOW shows it and swaps the
 * panel button icon, HIDE hides it, and REMOVE removes it.
 */
package app.timeline2;

import androidx.lifecycle.Observer;

import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;
import com.yy.huanju.emoji.action.EmojiPanel;
import com.yy.huanju.emoji.viewmodel.ChatPanelVM;

import dora.voice.changer.R;

public final class PanelStateObserver implements Observer {
    public final ChatRoomBottomChatView chatBottomView;

    @Override
    public final void onChanged(Object obj) {
        ChatRoomBottomChatView chatBottomView = this.chatBottomView;
        ChatPanelVM.PanelState panelState = (ChatPanelVM.PanelState) obj;
        EmojiPanel emojiPanel = chatBottomView.emojiPanel;
        // With no emoji panel attached, every state is ignored, including the icon change.
        if (emojiPanel != null) {
            if (panelState == ChatPanelVM.PanelState.SHOW) {
                emojiPanel.show("1");
                chatBottomView.panelButton.setImageResource(R.drawable.afm);
            } else if (panelState == ChatPanelVM.PanelState.HIDE) {
                emojiPanel.hide();
            } else if (panelState == ChatPanelVM.PanelState.REMOVE) {
                emojiPanel.remove();
            }
        }
    }

    public PanelStateObserver(ChatRoomBottomChatView chatRoomBottomChatView) {
        this.chatBottomView = chatRoomBottomChatView;
    }
}
