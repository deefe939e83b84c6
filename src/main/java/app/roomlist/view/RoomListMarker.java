/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package app.roomlist.view;

public interface RoomListMarker {
}
