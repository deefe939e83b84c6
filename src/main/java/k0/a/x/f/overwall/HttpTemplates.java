package k0.a.x.f.overwall;

/**
 * Header values an LBS link in HTTP mode falls back on when the overwall config names none
 * (OverwallConfig.ConfigItem.pickHeader*): a request line path, Host, User-Agent and Content-Type,
 * one picked at random per request.
 */
public final class HttpTemplates {
    public static final String[] PATHS = {"/"};
    public static final String[] HOSTS = {"lbs.service-one.example"};
    public static final String[] USER_AGENTS = {"Mozilla/5.0 (Linux; Android)"};
    public static final String[] CONTENT_TYPES = {"application/octet-stream"};

    private HttpTemplates() {
    }
}
