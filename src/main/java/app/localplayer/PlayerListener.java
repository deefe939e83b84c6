package app.localplayer;

/**
 * Callbacks from the player for first frame, mute and surface lifecycle.
 */
public interface PlayerListener {

    void notifyFirstFrameRender(int duration);

    void mutePlayer(boolean silent);

    interface PlayerTag {
        /** The native player prepared the video of playId (status 0). */
        void onPrepare(int playId);

        /** The native player started playing playId on channel (status 1). */
        void onPlayStarted(int playId, int channel);
    }

    /**
     * SurfaceTexture可用时回调
     */
    void onSurfaceAvailable();

    void onSurfaceDestroy();
}
