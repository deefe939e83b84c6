package app.room.session;

import app.room.call.VideoStateListener;

/**
 * Session audio listener told of the speaker and mic state: the session reports the mic through
 * onHold (mic on) and the speaker through onPause (playback paused).
 */
public class RoomAudioListener implements VideoStateListener {

    public void onSpeakerChanged(boolean isOn) {
    }

    public void onMicChanged(boolean isOn) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause(boolean pause) {
        onSpeakerChanged(!pause);
    }

    @Override
    public void onMute(boolean mute) {
    }

    @Override
    public void onHold(boolean hold) {
        onMicChanged(hold);
    }

    @Override
    public void onStop() {
    }
}
