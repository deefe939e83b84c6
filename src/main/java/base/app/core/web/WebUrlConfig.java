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
}
