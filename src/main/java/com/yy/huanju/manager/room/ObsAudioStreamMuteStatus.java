/*
 * Maps the mute state of an audio stream to an integer: -1 unknown, 0 not muted, 1 muted.
 */
package com.yy.huanju.manager.room;

public enum ObsAudioStreamMuteStatus {
    UNKNOWN(-1),
    UN_MUTE(0),
    IS_MUTE(1);
    
    private final int status;

    ObsAudioStreamMuteStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
