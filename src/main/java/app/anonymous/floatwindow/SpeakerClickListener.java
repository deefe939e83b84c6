/*
 * Toggles the room speaker when the speaker control on the big floating view is tapped. It takes
 * the opposite of the session's current speaker state, updates the window, logs the choice,
 * switches the speaker through the session manager and then refreshes the view.
 */
package app.anonymous.floatwindow;

import android.view.View;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomBigView;

import java.util.Objects;

import app.logging.Logger;
import app.room.session.RoomSessionManager;

public class SpeakerClickListener implements View.OnClickListener {
    public final AnonymousFloatRoomBigView bigView;

    public SpeakerClickListener(AnonymousFloatRoomBigView view) {
        this.bigView = view;
    }

    @Override
    public void onClick(View v) {
        boolean flag = !RoomSessionManager.getInstance().channelSpeakerEnabled;
        if (flag) {
            bigView.updateWindowState();
        } else {
            bigView.updateWindowState();
        }
        Objects.requireNonNull(bigView);
        Logger.e("AnonymousFloatRoomBigView", "bigViewUpdateEarphone, switch speaker: flag " + flag);
        // If the speaker is currently enabled, flag is false and the speaker is switched off; if
        // it is disabled, flag is true.
        RoomSessionManager.getInstance().switchSpeaker(flag);
        bigView.refreshState();
    }
}
