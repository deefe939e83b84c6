/*
 * Handles clicks on the love entry. It forwards the click to the registered MoreFuncV2View's
 * handleLoveClick, then reports the click with room tag info. Unlike the dialog entries it makes
 * no limit check. It reports even when no view component is registered.
 */
package app.aldevia.moreFunc.v2.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.aldevia.moreFunc.MoreFuncView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.LoveItem;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class LoveItemClickListener implements View.OnClickListener {
    public final LoveItem loveItem;

    @Override
    public final void onClick(View view) {
        LoveItem loveItem = this.loveItem;
        int itemIndex = LoveItem.itemIndex;
        Intrinsics.checkNotNullParameter(loveItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        ComponentLocator mAttachFragmentComponent = loveItem.getMAttachFragmentComponent();
        // The locator is queried separately for each component. A null locator or an absent
        // MoreFuncV2View skips only the forward, not the report.
        MoreFuncView moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncView != null) {
            moreFuncView.handleLoveClick();
        }
        ComponentLocator mAttachFragmentComponent2 = loveItem.getMAttachFragmentComponent();
        if (mAttachFragmentComponent2 != null) {
            roomTagInfoView = mAttachFragmentComponent2.get(RoomTagInfoView.class);
        }
        // Tag info is null when the locator or RoomTagInfoView is missing; the report is sent
        // regardless.
        CommonUtils.reportClickMore(R.string.ku, "getString(R.string.chat_room_bottom_more_love)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }

    public LoveItemClickListener(LoveItem loveItem) {
        this.loveItem = loveItem;
    }
}
