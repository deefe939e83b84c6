/*
 * Long-click listener that copies the bound message's text to the clipboard and shows the
 * R.string.p4 toast; WelcomeTextHolder attaches it to visible welcome rows.
 */
package app.chat.item;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.core.AppState;
import app.download2.DeviceUtils;

public final class ItemCopyLongClickListener implements View.OnLongClickListener {
    public final ChatRoomTxtMsgItem $item;

    @Override
    public final boolean onLongClick(View view) {
        ChatRoomTxtMsgItem item = this.$item;
        DeviceUtils.copyToClipboard(AppState.getContext(), item.msg.toString());
        HelloToast.showResToastDelayedDefault(R.string.p4, 0, 0L, 6);
        // Returning false leaves the long press unconsumed, so the view's own long-click handling
        // may still run afterwards.
        return false;
    }

    public ItemCopyLongClickListener(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.$item = chatRoomTxtMsgItem;
    }
}
