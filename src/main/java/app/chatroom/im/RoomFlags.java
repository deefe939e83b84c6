package app.chatroom.im;

/**
 * Process-wide switch, false until set.
 */
public final class RoomFlags {

    public static boolean enabled = false;

}
