package com.yy.sdk.call;

public interface IPlayer {

    public interface PlayerCallback {
        void onPlayError(sg.bigo.sdkvideoplayer.PlayerManagerListener.playErrorCode errorCode);

        void onVideoSizeChanged(int width, int height);

        void onPlayerStateChanged(PlayState state, boolean playReady);

        /** Playback reached the end; listeners that do not care keep this no-op. */
        default void onCompletion() {
        }

        /** The stream's track list changed. */
        default void onTracksChanged(java.util.List<?> tracks) {
        }

        /** The player picked another stream url on its own. */
        default void onAutoSelectedChanged(String url) {
        }

        /** The surface the video is drawn on became available. */
        default void onSurfaceTextureAvailable() {
        }
    }

    /**
     * Playback states a player moves through, from idle to ended.
     */
    enum PlayState {
        IDLE,
        BUFFERING,
        READY,
        ENDED
    }

    enum PlayMode {
        REPEAT,
        NO_REPEAT
    }

    /** Starts or resumes the play (from the start again once it completed). */
    void play();

    void seekTo(long positionMs);
}
