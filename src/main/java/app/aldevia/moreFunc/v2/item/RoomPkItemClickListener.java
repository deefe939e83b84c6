/*
 * Handles clicks on the room PK entry. It forwards the click to the registered MoreFuncV2View's
 * handleRoomPkV2Click, then reports it with room tag info. There is no limit check, and the report
 * is sent even when the view component cannot be found.
 */
package app.aldevia.moreFunc.v2.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.RoomPkItem;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class RoomPkItemClickListener implements View.OnClickListener {
    public final RoomPkItem roomPkItem;

    @Override
    public final void onClick(View view) {
        RoomPkItem roomPkItem = this.roomPkItem;
        int itemIndex = RoomPkItem.itemIndex;
        // Throws NullPointerException at once if the listener holds a null item.
        Intrinsics.checkNotNullParameter(roomPkItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        ComponentLocator mAttachFragmentComponent = roomPkItem.getMAttachFragmentComponent();
        // A null locator or missing MoreFuncV2View skips the forward only; reporting below still
        // runs.
        MoreFuncV2View moreFuncV2View = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncV2View != null) {
            moreFuncV2View.handleRoomPkV2Click();
        }
        ComponentLocator mAttachFragmentComponent2 = roomPkItem.getMAttachFragmentComponent();
        if (mAttachFragmentComponent2 != null) {
            roomTagInfoView = mAttachFragmentComponent2.get(RoomTagInfoView.class);
        }
        // Tag info is null when the second lookup finds no locator or no RoomTagInfoView.
        CommonUtils.reportClickMore(R.string.l4, "getString(R.string.chat_room_bottom_more_room_pk)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }

    public RoomPkItemClickListener(RoomPkItem roomPkItem) {
        this.roomPkItem = roomPkItem;
    }
}
