package app.main.core.config;

/**
 * Web addresses the app's own web dialogs fall back to.
 */
public final class WebConstants {
    /**
     * The privacy outline page shown by the first-launch privacy dialog; UrlReplaceUtil keeps a
     * backup address for it under "app_privacy_outline_update".
     */
    public static final String defaultUrl =
            "https://h5-static.example/live/app/app-46682/index.html?type=110&name=0000&adaptdark=1";

    private WebConstants() {
    }
}
