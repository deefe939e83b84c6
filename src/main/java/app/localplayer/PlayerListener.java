package app.localplayer;

/**
 * Callbacks from the player for first frame, mute and surface lifecycle.
 */
public interface PlayerListener {

    void notifyFirstFrameRender(int duration);

    void mutePlayer(boolean silent);

    interface PlayerTag {

    }

    /**
     * SurfaceTexture可用时回调
     */
    void onSurfaceAvailable();

    void onSurfaceDestroy();
}
