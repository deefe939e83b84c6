/*
 * Handles a tap on one room slot in a RowRoomItemViewDoraV3 by passing that slot's room ID,
 * position and room data to the view's item click listener. Nothing happens if no listener is set.
 */
package app.mainpage.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.view.BaseRoomItemView;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;

import app.mainpage.data.RoomUserItem;

public final class DoraV3ItemClickListener implements View.OnClickListener {
    public final RowRoomItemViewDoraV3 itemView;
    public final RowRoomItemViewDoraV3.RoomSlotHolder itemInfo;

    public DoraV3ItemClickListener(RowRoomItemViewDoraV3 itemView, RowRoomItemViewDoraV3.RoomSlotHolder itemInfo) {
        this.itemView = itemView;
        this.itemInfo = itemInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BaseRoomItemView roomItemView = this.itemView;
        RowRoomItemViewDoraV3.RoomSlotHolder holder = this.itemInfo;
        // Throws if either captured reference is null, before the listener is looked up.
        Intrinsics.checkNotNullParameter(roomItemView, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        RoomClickListener itemClickListener = roomItemView.getMItemClickListener();
        if (itemClickListener != null) {
            int roomId = holder.roomId;
            // The holder's position is passed as the showType argument.
            int showType = holder.getPosition();
            RoomUserItem roomItem = holder.room;
            // With no room attached, index falls back to 0 and firstUrl to an empty string.
            // Otherwise index carries the room's height field and firstUrl its avatar field, which
            // also becomes empty if null.
            int index = roomItem != null ? roomItem.height : 0;
            String firstUrl;
            if (roomItem == null || (firstUrl = roomItem.avatar) == null) {
                firstUrl = "";
            }
            itemClickListener.onItemClick(roomId, showType, index, firstUrl);
        }
    }
}
