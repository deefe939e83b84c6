/*
 * Long-click listener that copies the bound item's message text to the clipboard and then shows
 * the R.string.p4 toast.
 */
package app.chat.item;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.core.AppState;
import app.download2.DeviceUtils;

public final class ItemCopyLongClickConsumer implements View.OnLongClickListener {
    public final ChatRoomTxtMsgItem $item;

    @Override
    public final boolean onLongClick(View view) {
        ChatRoomTxtMsgItem item = this.$item;
        DeviceUtils.copyToClipboard(AppState.getContext(), item.msg.toString());
        HelloToast.showResToastDelayedDefault(R.string.p4, 0, 0L, 6);
        // Returning true consumes the long press, so no further long-click handling runs on the
        // view.
        return true;
    }

    public ItemCopyLongClickConsumer(ChatRoomTxtMsgItem chatRoomTxtMsgItem) {
        this.$item = chatRoomTxtMsgItem;
    }
}
