/*
 * Empty marker type for RoomState's logger field, which RoomState casts to JoinHandler.
 */
package app.state.machine;

public interface Tag {

}
