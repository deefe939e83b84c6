package app.room.join.handlers;

// Type of the room service's join controller (RoomJoinController).
public interface JoinController {
}
