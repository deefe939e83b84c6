package app.pref;

/**
 * The filter-social switch, cached from the channel config: while it is on, the social entries (messages, index tab)
 * are hidden.
 */
public final class SocialSwitchUtil {
    private SocialSwitchUtil() {
    }

    public static boolean isSocialDisabled() {
        return Preferences.cachePrefs.filterSocialSwitch.get();
    }
}
