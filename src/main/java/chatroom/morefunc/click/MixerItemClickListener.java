/*
 * Handles clicks on the mixer entry of the more-functions panel. It finds the MoreFuncV2View
 * through the item's attached component locator, lets that view handle the mixer click, and then
 * closes the V2 dialog. Last, it reports the click with the room tag info.
 */
package chatroom.morefunc.click;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.tools.MixerItem;

import app.util.CommonUtils;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class MixerItemClickListener implements View.OnClickListener {
    public final MixerItem item;

    public MixerItemClickListener(MixerItem mixerItem) {
        this.item = mixerItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each lookup gives null when the item has no attached locator, and every step that needs
        // the view is then skipped.
        MixerItem mixerItem = this.item;
        ComponentLocator mAttachFragmentComponent = mixerItem.getMAttachFragmentComponent();
        MoreFuncV2View moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncView != null) {
            moreFuncView.handleMixerClick();
        }
        if (moreFuncView != null) {
            moreFuncView.dismissV2Dialog();
        }
        ComponentLocator mAttachFragmentComponent2 = mixerItem.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = mAttachFragmentComponent2 != null ? (RoomTagInfoView) mAttachFragmentComponent2.get(RoomTagInfoView.class) : null;
        // The report is sent even when no RoomTagInfoView is found; null tag info is passed in
        // that case.
        CommonUtils.reportClickMore(R.string.chat_room_bottom_more_mixer, "getString(R.string.chat_room_bottom_more_mixer)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
