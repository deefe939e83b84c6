/*
 * A click handler for the nobility message text that opens the nobility page for the message
 * item's uid.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import app.AppUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.media.transfer.ChatMsgItems;

public final class TextOpenClickListener implements View.OnClickListener {
    public final View itemView;
    public final ChatRoomTxtMsgItem item;
    
    public TextOpenClickListener(View itemView, ChatRoomTxtMsgItem item) {
        super();
        this.itemView = itemView;
        this.item = item;
    }
    
    @Override()
    public final void onClick(View view) {
        // Uses the context of the row view captured at bind time, with argument 1 and the default
        // tag from ChatMsgItems, the same call the badge image handler makes.
        Context context = itemView.getContext();
        int uid = item.uid;
        String secondTag = ChatMsgItems.defaultTag;
        AppUtils.openNobilityPage(context, uid, 1, secondTag);
    }
}
