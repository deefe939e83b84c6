package app.room.state;

/**
 * Empty marker interface; it declares no members for implementers to provide.
 */
public interface RoomMarker {}
