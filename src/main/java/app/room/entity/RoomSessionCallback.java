package app.room.entity;

/**
 * The session a room state machine reports on.
 */
public interface RoomSessionCallback {
    boolean isInRoom();
}
