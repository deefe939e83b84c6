/*
 * Passes a tapped V1 room slot's room ID, show type, height and avatar URL to the item view's
 * contact click listener, and does nothing when no listener is set. It matches
 * RowV1ItemClickListener except for which listener receives the call.
 */
package app.mainpage.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.view.BaseRoomItemView;
import com.yy.huanju.mainpage.view.RowRoomItemViewV1;

import app.mainpage.data.RoomUserItem;

public final class RowV1ContactClickListener implements View.OnClickListener {
    public final RowRoomItemViewV1 itemView;
    public final RowRoomItemViewV1.RoomSlotHolder itemInfo;

    public RowV1ContactClickListener(RowRoomItemViewV1 itemView, RowRoomItemViewV1.RoomSlotHolder itemInfo) {
        this.itemView = itemView;
        this.itemInfo = itemInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BaseRoomItemView roomItemView = this.itemView;
        RowRoomItemViewV1.RoomSlotHolder holder = this.itemInfo;
        // Each captured reference is checked, and the check throws if it is null, before the
        // listener is looked up.
        Intrinsics.checkNotNullParameter(roomItemView, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        RoomClickListener contactClickListener = roomItemView.getMContactClickListener();
        if (contactClickListener != null) {
            int roomId = holder.roomId;
            int showType = holder.showType;
            RoomUserItem roomItem = holder.roomItem;
            // Without a room, index is 0 and firstUrl is empty. A room whose getAvatarUrl returns
            // null also yields an empty firstUrl, so the listener never receives a null URL.
            int index = roomItem != null ? roomItem.height : 0;
            String firstUrl;
            if (roomItem == null || (firstUrl = roomItem.getAvatarUrl()) == null) {
                firstUrl = "";
            }
            contactClickListener.onItemClick(roomId, showType, index, firstUrl);
        }
    }
}
