/*
 * Handles clicks on the sound-effect entry of the more-functions panel. It finds MoreFuncV2View
 * through the item's attached locator, lets that view handle the sound-effect click, and closes
 * the V2 dialog. Last, it reports the click with the room tag info.
 */
package chatroom.morefunc.click;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.tools.SoundEffectItem;

import app.util.CommonUtils;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class SoundEffectItemClickListener implements View.OnClickListener {
    public final SoundEffectItem item;

    public SoundEffectItemClickListener(SoundEffectItem soundEffectItem) {
        this.item = soundEffectItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SoundEffectItem soundEffectItem = this.item;
        ComponentLocator mAttachFragmentComponent = soundEffectItem.getMAttachFragmentComponent();
        // When the item has no attached locator, the view is null and both view calls below are
        // skipped.
        MoreFuncV2View moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncView != null) {
            moreFuncView.handleSoundEffectClick();
        }
        if (moreFuncView != null) {
            moreFuncView.dismissV2Dialog();
        }
        ComponentLocator mAttachFragmentComponent2 = soundEffectItem.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = mAttachFragmentComponent2 != null ? (RoomTagInfoView) mAttachFragmentComponent2.get(RoomTagInfoView.class) : null;
        // The report still runs when no RoomTagInfoView is found, passing null tag info.
        CommonUtils.reportClickMore(R.string.chat_room_bottom_more_sound_effect, "getString(R.string.chat_\u2026bottom_more_sound_effect)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
