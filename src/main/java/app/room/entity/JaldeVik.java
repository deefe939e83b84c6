package app.room.entity;

import app.room.call.JaldeVikSlot;

/**
 * One mic seat of the room session: its number, who sits there and what the seat allows.
 */
public class JaldeVik implements JaldeVikSlot {
    public final int no;
    public int uid;
    public boolean occupied;
    public boolean speaking;
    public boolean micEnable;
    public boolean musicEnable;
    public boolean playing;
    public boolean locked;
    /** The seat's flags as the server last sent them. */
    public byte status;

    public JaldeVik(int no) {
        this.no = no;
    }

    @Override
    public int getNo() {
        return no;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isMicEnable() {
        return micEnable;
    }

    public void setMicEnable(boolean micEnable) {
        this.micEnable = micEnable;
    }

    @Override
    public boolean isMusicEnable() {
        return musicEnable;
    }

    @Override
    public boolean isOccupied() {
        return occupied;
    }

    @Override
    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    @Override
    public byte status() {
        return status;
    }
}
