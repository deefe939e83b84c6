package app.chatroom.im;

/**
 * Holds the current room mode as a plain static value.
 */
public final class RoomModeKt {

    /**
     * Not volatile or synchronized, so readers on other threads may see a stale value.
     */
    public static int mode;

    public static final boolean isModeTwo() {
        int current = mode;
        return current == 2;
    }

    public static final boolean isModeOne() {
        int current = mode;
        return current == 1;
    }

    /** Whether the room top bar offers its topic and setting entrances: not in the landscape (mode 2) room. */
    public static final boolean isTopbarEntranceEnabled() {
        return !isModeTwo();
    }

    /** Whether the room top bar's landscape-to-portrait switch works: in the landscape (mode 2) room. */
    public static final boolean isOrientationSwitchEnabled() {
        return isModeTwo();
    }
}
