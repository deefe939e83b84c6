/*
 * Lazily creates one shared AvatarBoxHolder; getInstance is synchronized so concurrent first calls
 * build a single instance.
 */
package app.avatarbox.holder;

public class AvatarBoxHolder {

    public static AvatarBoxHolder instance;

    public static synchronized AvatarBoxHolder getInstance() {
        if (instance == null) {
            instance = new AvatarBoxHolder();
        }
        return instance;
    }
}
