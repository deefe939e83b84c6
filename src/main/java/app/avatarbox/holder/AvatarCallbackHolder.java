/*
 * Declares a static instance slot and an empty Listener interface.
 */
package app.avatarbox.holder;

public class AvatarCallbackHolder {

    public static AvatarCallbackHolder instance;

    public interface Listener {
    }
}
