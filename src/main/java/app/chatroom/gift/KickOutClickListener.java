/*
 * Handles the confirm button of the kick dialog built by ChatroomGiftAdapter. It closes the dialog
 * and shows a toast when the gift's sender is the current user; otherwise it asks the room session
 * to kick the sender.
 */
package app.chatroom.gift;

import android.content.DialogInterface;

import app.callbacks.RennoRexUtils;
import app.room.session.RoomSessionManager;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public class KickOutClickListener implements DialogInterface.OnClickListener {
    public final ChatroomGiftAdapter adapter;
    public final ChatroomGiftItem item;

    public KickOutClickListener(ChatroomGiftAdapter adapter, ChatroomGiftItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
        // The current user cannot kick themselves.
        if (this.item.fromUid == RennoRexUtils.getSelfUid()) {
            HelloToast.showTextToastAt(this.adapter.context.getString(R.string.ng), 0);
            return;
        }

        RoomSessionManager.getInstance().kickRoomUser(this.item.fromUid);
        // The adapter records who was kicked only after the request is sent; the self-check path
        // leaves these fields untouched.
        this.adapter.selectedUid = this.item.fromUid;
        this.adapter.selectedName = this.item.fromName;
    }
}
