package app.room.call;

public interface RoomSession {
    /**
     * Read-only view of a room session.
     */
    boolean isOwner();

    byte getFlag();

    String getName();

    int getOwnerUid();

    long getRoomId();

    int getTag();

    /** Whether the room is in a video call: its live video play template is running. */
    boolean isVideoCall();
}
