package app.setting;

/**
 * Switches of the client build. Social features (the forbid_social flag of the h5 pages, H5Urls)
 * are not forbidden in this build: nothing in the program turns them off.
 */
public final class SdkSwitch {
    private SdkSwitch() {
    }

    public static boolean isForbidSocial() {
        return false;
    }
}
