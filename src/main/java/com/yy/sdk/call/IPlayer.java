package com.yy.sdk.call;

public interface IPlayer {

    public interface PlayerCallback {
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
}
