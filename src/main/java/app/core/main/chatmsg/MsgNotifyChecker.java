package app.core.main.chatmsg;

/**
 * Decides whether a room message goes to the screen at once: 0 shows it. The program keeps no
 * per-type message filter, so every message is shown.
 */
public final class MsgNotifyChecker {
    public static final MsgNotifyChecker INSTANCE = new MsgNotifyChecker();

    public int check(int msgType, boolean isOfficial) {
        return 0;
    }
}
