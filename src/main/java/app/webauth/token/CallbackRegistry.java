package app.webauth.token;

/**
 * Process-wide holder of the web token fetcher, so every page and widget shares one token cache
 * and one in-flight request per host.
 */
public final class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public final WebTokenManager tokenFetcher = new WebTokenManager();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }
}
