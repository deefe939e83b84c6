/*
 * Lazily creates one shared AvatarFrameHolder on the first getInstance call; synchronization keeps
 * concurrent first calls from building two.
 */
package app.avatarbox.holder;

public class AvatarFrameHolder {
    public static AvatarFrameHolder instance;

    public static synchronized AvatarFrameHolder getInstance() {
        if (instance == null) {
            instance = new AvatarFrameHolder();
        }
        return instance;
    }
}
