/*
 * Handles taps on the buttons of the big floating view, choosing the action by the view's tag
 * string. The room button reopens the chat room through FloatWindowManager. The sound and mic
 * buttons each read the current state from RoomSessionManager, report the action, flip that state
 * and redraw the buttons.
 */
package app.helper;

import android.view.View;

import com.yy.huanju.floatchatroom.DrariZoRoomBigView;

import java.util.Objects;

import app.logging.Logger;
import app.room.session.RoomSessionManager;

public class BigViewClickListener implements View.OnClickListener {
    public final DrariZoRoomBigView bigView;

    public BigViewClickListener(DrariZoRoomBigView bigView2) {
        this.bigView = bigView2;
    }

    @Override
    public void onClick(View v) {
        DrariZoRoomBigView drariZoRoomBigView = this.bigView;
        Objects.requireNonNull(drariZoRoomBigView);
        // The tag should be one of the strings showBigWindow stores in buttonTags; any other tag
        // leaves c at 65535 and falls to the default branch, which does nothing.
        String tag = v.getTag().toString();
        char c = 65535;
        // The hash only narrows the choice and equals confirms it, so two tags with the same hash
        // cannot be mixed up.
        switch (tag.hashCode()) {
            case -1856119314:
                if (tag.equals("fci_room")) {
                    c = 0;
                    break;
                }
                break;
            case -1704194468:
                if (tag.equals("fci_sound")) {
                    c = 1;
                    break;
                }
                break;
            case -1029711148:
                if (tag.equals("fci_mic")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                Logger.debug("DrariZoRoomBigView", "click TAG_FCI_ROOM");
                drariZoRoomBigView.reportAction(1);
                FloatWindowManager.getInstance(drariZoRoomBigView.getContext()).enterRoom();
                return;
            case 1:
                Logger.debug("DrariZoRoomBigView", "click TAG_FCI_SOUND");
                // The report code describes the change about to be made: 5 when the speaker was on
                // and is being turned off, 4 when it is being turned on.
                boolean flag2 = RoomSessionManager.getInstance().roomSpeakerEnabled;
                if (flag2) {
                    drariZoRoomBigView.reportAction(5);
                } else {
                    drariZoRoomBigView.reportAction(4);
                }
                boolean enableEarPhone = !flag2;
                app.tools.outline.support.OutlineSupport.logFlag("bigViewUpdateEarphone, switch speaker: flag ", enableEarPhone, "DrariZoRoomBigView");
                RoomSessionManager.getInstance().setSpeakerEnabled(enableEarPhone);
                // Redraws after the state change so the button shows the new speaker setting.
                drariZoRoomBigView.refreshButtons();
                return;
            case 2:
                Logger.debug("DrariZoRoomBigView", "click TAG_FCI_MIC");
                // Same pattern as the speaker: code 3 when the mic is being turned off, 2 when it
                // is being turned on.
                boolean flag3 = RoomSessionManager.getInstance().isMicEnabled();
                if (flag3) {
                    drariZoRoomBigView.reportAction(3);
                } else {
                    drariZoRoomBigView.reportAction(2);
                }
                boolean enableMicPhone = !flag3;
                app.tools.outline.support.OutlineSupport.logFlag("bigViewUpdateMicphone, switch mic: flag ", enableMicPhone, "DrariZoRoomBigView");
                RoomSessionManager.getInstance().setMicEnabled(enableMicPhone);
                drariZoRoomBigView.refreshButtons();
                return;
            default:
                return;
        }
    }
}
