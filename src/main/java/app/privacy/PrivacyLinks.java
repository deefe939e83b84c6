package app.privacy;

/**
 * The privacy pages shown before the user agreed (UrlReplaceUtil keeps backup addresses for them).
 * No address for them stands in the tree; these follow WebUrlConfig's pages on the same host.
 */
public final class PrivacyLinks {
    /** The privacy outline page. */
    public static final String PRIVACY_OUTLINE_URL = "https://h5-static.example/live/privacy-outline/index.html";
    /** The privacy policy page. */
    public static final String POLICY_URL = "https://h5-static.example/live/privacy-policy/index.html";

    private PrivacyLinks() {
    }
}
