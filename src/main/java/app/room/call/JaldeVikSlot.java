/*
 * Read-only view of one numbered slot: its uid, lock state, mic and music flags, occupancy,
 * speaking state and a status byte.
 */
package app.room.call;

public interface JaldeVikSlot {
    int getNo();

    int getUid();

    boolean isLocked();

    boolean isMicEnable();

    boolean isMusicEnable();

    boolean isOccupied();

    boolean isSpeaking();

    byte status();
}
