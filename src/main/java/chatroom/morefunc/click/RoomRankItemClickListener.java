/*
 * Handles clicks on the room-rank entry, which can either open or close the room rank. It finds
 * MoreFuncV2View through the item's attached locator and picks the action from the item's current
 * label. It then dismisses the V2 dialog and reports the click together with that label.
 */
package chatroom.morefunc.click;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.tools.RoomRankItem;

import dora.voice.changer.R;

import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;

import app.apm.util.AppUtils2;
import service.component.registry.ComponentLocator;

import kotlin.jvm.internal.Intrinsics;

public final class RoomRankItemClickListener implements View.OnClickListener {
    public final RoomRankItem item;

    public RoomRankItemClickListener(RoomRankItem roomRankItem) {
        this.item = roomRankItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomRankItem roomRankItem = this.item;
        ComponentLocator mAttachFragmentComponent = roomRankItem.getMAttachFragmentComponent();
        MoreFuncV2View moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        // The label is compared with the localized close and open strings. Text equal to the close
        // label closes the rank, text equal to the open label opens it, and any other text
        // triggers neither action.
        if (Intrinsics.areEqual(roomRankItem.getText(), AppUtils2.getString(R.string.chat_room_bottom_more_close_room_rank))) {
            if (moreFuncView != null) {
                moreFuncView.closeRoomRank();
            }
        } else if (Intrinsics.areEqual(roomRankItem.getText(), AppUtils2.getString(R.string.chat_room_bottom_more_open_room_rank)) && moreFuncView != null) {
            moreFuncView.openRoomRank();
        }
        // The dialog is dismissed whether or not an open or close action ran.
        if (moreFuncView != null) {
            moreFuncView.dismissV2Dialog();
        }
        ComponentLocator mAttachFragmentComponent2 = roomRankItem.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = mAttachFragmentComponent2 != null ? (RoomTagInfoView) mAttachFragmentComponent2.get(RoomTagInfoView.class) : null;
        // This report passes the item's text rather than a fixed string, so the logged label
        // records whether the open or the close label was shown.
        ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION.reportClickMoreFunItem(roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null, roomRankItem.getText());
    }
}
