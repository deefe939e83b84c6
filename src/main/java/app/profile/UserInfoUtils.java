package app.profile;

/**
 * User info helpers for the room chat (NotifyChatMsgRunnable).
 */
public final class UserInfoUtils {
    private UserInfoUtils() {
    }

    /**
     * The avatar URL used while a sender's info is still being fetched. The app keeps no default
     * avatar address, so it is empty: the chat shows its placeholder image and takes the real
     * avatar once the fetch returns.
     */
    public static String getDefaultAvatarUrl() {
        return "";
    }
}
