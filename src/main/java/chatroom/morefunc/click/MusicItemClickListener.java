/*
 * Handles clicks on the music entry of the more-functions panel. It looks up MoreFuncV2View
 * through the item's attached locator, lets that view handle the music click, and reports the
 * click with room tag info when it is available.
 */
package chatroom.morefunc.click;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.tools.MusicItem;

import app.util.CommonUtils;
import app.aldevia.moreFunc.MoreFuncView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class MusicItemClickListener implements View.OnClickListener {
    public final MusicItem item;

    public MusicItemClickListener(MusicItem musicItem) {
        this.item = musicItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicItem musicItem = this.item;
        ComponentLocator mAttachFragmentComponent = musicItem.getMAttachFragmentComponent();
        // The result is kept as the MoreFuncView supertype, which is all handleMusicClick needs. A
        // missing locator gives null, and the call is then skipped.
        MoreFuncView moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncView != null) {
            moreFuncView.handleMusicClick();
        }
        ComponentLocator mAttachFragmentComponent2 = musicItem.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = mAttachFragmentComponent2 != null ? (RoomTagInfoView) mAttachFragmentComponent2.get(RoomTagInfoView.class) : null;
        // The report is still sent when no RoomTagInfoView is found; null tag info is passed in
        // that case.
        CommonUtils.reportClickMore(R.string.chat_room_bottom_more_music, "getString(R.string.chat_room_bottom_more_music)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
