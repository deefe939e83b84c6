package app.base.main.config;

/**
 * State of the app common config pull (AppCommonConfigFetcher).
 */
public final class CommonConfigState {
    /** Set once a default pull of the common configs has succeeded. */
    public static volatile boolean defaultConfigPulled;

    private CommonConfigState() {
    }
}
