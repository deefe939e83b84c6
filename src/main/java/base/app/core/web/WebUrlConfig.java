package base.app.core.web;

/**
 * Web pages the settings screens open. No address for them stands in the tree; these are chosen
 * (see the README's list of chosen ids).
 */
public final class WebUrlConfig {
    /** The privacy settings explanation page. */
    public static final String PRIVACY_SETTING_URL = "https://h5-static.example/live/privacy-setting/index.html";
    /** The page that explains what each app permission is used for. */
    public static final String APP_PERMISSION_EXPLAIN_URL = "https://h5-static.example/live/permission-explain/index.html";

    private WebUrlConfig() {
    }

    /** The list of the personal information the app collects. */
    public static final String PERSONAL_INFO_LIST_URL = "https://h5-static.example/live/personal-info-list/index.html";
    /** The terms of agreement page. */
    public static final String TERMS_OF_AGREEMENT_URL = "https://h5-static.example/live/terms-of-agreement/index.html";
}
