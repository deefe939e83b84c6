package app.webauth.token;

/**
 * One cached web token: the url it was fetched for, the token, its lifetime in ms, when it was
 * stored (elapsed realtime) and the uid it belongs to.
 */
public final class TokenCacheEntry {
    public final String url;
    public final String token;
    public final long ttlMillis;
    public final long createTime;
    public final long uid;

    public TokenCacheEntry(String url, String token, long ttlMillis, long createTime, long uid) {
        this.url = url;
        this.token = token;
        this.ttlMillis = ttlMillis;
        this.createTime = createTime;
        this.uid = uid;
    }
}
