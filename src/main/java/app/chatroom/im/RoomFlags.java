package app.chatroom.im;

/**
 * Process-wide switch, false until set.
 */
public final class RoomFlags {

    public static boolean enabled = false;

    /** Set when the gift board asks the room screen to switch orientation from mode one. */
    public static boolean isPortrait = false;
}
