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
}
