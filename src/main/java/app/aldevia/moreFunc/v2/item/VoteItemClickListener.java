/*
 * Handles clicks on the vote entry. Like the dialog entries, it does nothing when the view model's
 * showJaldeVikLimitTip returns true. Otherwise it forwards to the registered MoreFuncV2View's
 * handleVoteV2Click instead of opening a dialog itself, then reports the click with room tag info.
 */
package app.aldevia.moreFunc.v2.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.VoteItem;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class VoteItemClickListener implements View.OnClickListener {
    public final VoteItem voteItem;

    @Override
    public final void onClick(View view) {
        VoteItem voteItem = this.voteItem;
        int itemIndex = VoteItem.itemIndex;
        // Throws NullPointerException immediately if the listener holds a null item.
        Intrinsics.checkNotNullParameter(voteItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        if (!voteItem.viewModel.showJaldeVikLimitTip()) {
            ComponentLocator mAttachFragmentComponent = voteItem.getMAttachFragmentComponent();
            // A null locator or missing MoreFuncV2View skips the forward, but the click is still
            // reported.
            MoreFuncV2View moreFuncV2View = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
            if (moreFuncV2View != null) {
                moreFuncV2View.handleVoteV2Click();
            }
            ComponentLocator mAttachFragmentComponent2 = voteItem.getMAttachFragmentComponent();
            if (mAttachFragmentComponent2 != null) {
                roomTagInfoView = mAttachFragmentComponent2.get(RoomTagInfoView.class);
            }
            // Tag info is null when no RoomTagInfoView is found; the report is sent either way.
            CommonUtils.reportClickMore(R.string.la, "getString(R.string.chat_room_bottom_more_vote)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }

    public VoteItemClickListener(VoteItem voteItem) {
        this.voteItem = voteItem;
    }
}
