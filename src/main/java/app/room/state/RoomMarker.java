package app.room.state;

/**
 * What the room asks of the call.
 */
public interface RoomMarker {

    /** Turns on the peer-alive check of the call. */
    void enablePeerAliveCheck();
}
