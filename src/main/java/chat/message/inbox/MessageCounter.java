/*
 * Mutable int holder that starts at zero; the field is public and has no synchronization.
 */
package chat.message.inbox;

public final class MessageCounter {

    public int count = 0;
}
