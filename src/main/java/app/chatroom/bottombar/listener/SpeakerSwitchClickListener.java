/*
 * Toggles the room speaker on tap. It reports the click when tag info is available and shows a
 * toast for the new state.
 */
package app.chatroom.bottombar.listener;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.bottombar.BottomBarComponentV2;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

public final class SpeakerSwitchClickListener implements View.OnClickListener {
    public final BottomBarComponentV2 component;

    public SpeakerSwitchClickListener(BottomBarComponentV2 component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the expression and gift listeners, this one sends no click report when the tag
        // view is missing.
        RoomTagInfoView roomTagInfoView = component.mManager.get(RoomTagInfoView.class);
        if (roomTagInfoView != null) {
            ChatRoomStatReport.CLICK_ROOM_SOUND_SWITCH.reportClickToolItem(roomTagInfoView.getRoomTagInfo());
        }
        // The state is read once before toggling, so the log shows the old value and the toast
        // branch depends on it. If it was true, the speaker is turned off and c4o is shown; if
        // false, it is turned on and c4p is shown.
        boolean roomSpeakerEnabled = RoomSessionManager.getInstance().roomSpeakerEnabled;
        CommonUtils.logBoolean("open or close speaker, switch speaker: ", roomSpeakerEnabled, "BottomBarComponentV2");
        RoomSessionManager.getInstance().setSpeakerEnabled(!roomSpeakerEnabled);
        if (roomSpeakerEnabled) {
            HelloToast.showResToastShort(R.string.c4o);
        } else {
            HelloToast.showResToastShort(R.string.c4p);
        }
    }
}
