/*
 * Callbacks for per-user media state: track mode, audio and video mute, speaking, stream info,
 * network change, retry count, subscription and role changes.
 */
package app.room.call;

public interface MediaStateListener {
    void onTrackState(int uid, int mode);

    void onMuteChanged(int uid, boolean omitAudio);

    void onVideoToggled(int uid, boolean omitVideo);

    void onSpeakingChanged(boolean speaking, int uid);

    void onStreamInfo(int uid, String streamName, int value);

    void onNetworkChanged(boolean networkChange);

    void onRetry(int retryCount);

    void onSubscribeChanged(boolean enabled, int uid, int value);

    void onRoleChanged(int role, boolean remove);
}
