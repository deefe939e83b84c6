/*
 * Toggles the room microphone when the mic control on the big floating view is tapped. It takes
 * the opposite of the session's current mic state, updates the window, logs the choice, switches
 * the mic through the session manager and then refreshes the view.
 */
package app.anonymous.floatwindow;

import android.view.View;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomBigView;

import java.util.Objects;

import app.logging.Logger;
import app.room.session.RoomSessionManager;

public class MicClickListener implements View.OnClickListener {
    public final AnonymousFloatRoomBigView bigView;

    public MicClickListener(AnonymousFloatRoomBigView view) {
        this.bigView = view;
    }

    @Override
    public void onClick(View v) {
        boolean flag = !RoomSessionManager.getInstance().channelMicEnabled;
        if (flag) {
            bigView.updateWindowState();
        } else {
            bigView.updateWindowState();
        }
        Objects.requireNonNull(bigView);
        Logger.e("AnonymousFloatRoomBigView", "bigViewUpdateMicphone, switch mic: flag " + flag);
        // If the mic is currently enabled, flag is false and the mic is switched off; if it is
        // disabled, flag is true.
        RoomSessionManager.getInstance().switchMic(flag);
        bigView.refreshState();
    }
}
