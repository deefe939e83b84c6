/*
 * Implements every MediaStateListener callback as an empty body, covering role, mute, network,
 * retry, stream, speaking, subscribe, track and video events. Subclasses override only the media
 * events they need.
 */
package app.room.session;

import app.room.call.MediaStateListener;

public class RoomNameCallback implements MediaStateListener {

    @Override
    public void onRoleChanged(int uid, boolean role) { }

    @Override
    public void onMuteChanged(int pos, boolean muted) {
    }

    @Override
    public void onNetworkChanged(boolean isGoodNet) {
    }

    @Override
    public void onRetry(int code) {
    }

    @Override
    public void onStreamInfo(int streamId, String info, int state) {
    }

    @Override
    public void onSpeakingChanged(boolean isSpeaking, int seatId) {
    }

    @Override
    public void onSubscribeChanged(boolean subscribe, int uid, int seatId) {

    }


    @Override
    public void onTrackState(int trackId, int state) {
    }

    @Override
    public void onVideoToggled(int uid, boolean enabled) {
    }
}
