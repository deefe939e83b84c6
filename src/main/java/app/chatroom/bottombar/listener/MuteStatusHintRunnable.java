/*
 * Shared task that shows a hint toast when the room speaker is off or the music stream volume is
 * zero.
 */
package app.chatroom.bottombar.listener;

import android.media.AudioManager;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.room.session.RoomSessionManager;
import app.util.CommonUtils;
import app.core.AppState;

public final class MuteStatusHintRunnable implements Runnable {
    public static final MuteStatusHintRunnable INSTANCE = new MuteStatusHintRunnable();

    @Override
    public final void run() {
        // Any exception from the session or audio service lookup is logged rather than thrown, so
        // running this task never throws.
        try {
            boolean roomSpeakerEnabled = RoomSessionManager.getInstance().roomSpeakerEnabled;
            int streamVolume = ((AudioManager) AppState.getSystemService("audio")).getStreamVolume(3);
            if (!roomSpeakerEnabled || streamVolume == 0) {
                HelloToast.showResToastShort(R.string.c4d);
            }
        } catch (Exception e) {
            CommonUtils.logError(e, CommonUtils.newBuilderStr("hintMuteStatus error: "), "BottomBarComponentV2");
        }
    }
}
