package app.sdk.im.chat;

/**
 * Priorities of the message SDK's manager; DEFAULT is the one ImManager hands out
 * (getDefaultPriority), so a manager on the default needs no new setup.
 */
public final class MessagePriority {
    public static final byte DEFAULT = 10;

    private MessagePriority() {
    }
}
