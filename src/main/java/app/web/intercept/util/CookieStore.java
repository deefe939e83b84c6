/*
 * Process-wide cookie store and HTTP client. Cookies from responses are kept in a synchronized map
 * keyed by host, and the same cookie jar is installed on the client used for fetching. That client
 * is the SDK's own OkHttp client rebuilt with this jar when one is configured, otherwise an
 * internal client; both have redirects turned off. Everything is built once in the static
 * initializer, so the SDK client must be set before this class is first used.
 */
package app.web.intercept.util;

import app.report.ResourceCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import sg.bigo.web.WebViewSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CookieStore {

    public static final CookieStore INSTANCE;
    /**
     * Keyed by exact host; each save replaces the whole list for that host rather than merging
     * with it.
     */
    public static final Map<String, List<Cookie>> cookieMap;
    public static final CookieJar cookieJar;
    public static final OkHttpClient innerClient;
    public static final OkHttpClient client;

    static {
        CookieStore cookieHelper = new CookieStore();
        INSTANCE = cookieHelper;
        cookieMap = Collections.synchronizedMap(new LinkedHashMap<>());
        cookieJar = new CookieJar() {
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                Intrinsics.checkParameterIsNotNull(url, "url");
                Map<String, List<Cookie>> map = cookieMap;
                String host = url.host();
                List<Cookie> result = map.get(host);
                // An unknown host gets an empty mutable list rather than null.
                if (result == null) {
                    return new ArrayList<>();
                }
                // Only unexpired cookies that match the url (domain, path, secure) are sent.
                List<Cookie> valid = new ArrayList<>();
                for (Cookie cookie : result) {
                    if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                        valid.add(cookie);
                    }
                }
                return valid;
            }

            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
                Intrinsics.checkParameterIsNotNull(httpUrl, "httpUrl");
                Intrinsics.checkParameterIsNotNull(cookies, "cookies");
                Map<String, List<Cookie>> map = cookieMap;
                String host = httpUrl.host();
                Intrinsics.checkExpressionValueIsNotNull(host, "httpUrl.host()");
                // Stores the list as received, expired entries included; loadForRequest filters
                // those out later.
                map.put(host, cookies);
                WebViewSDK sdk = WebViewSDK.INSTANC;
                // After storing, the same cookies are also handed to the SDK's syncer callback
                // when one is set.
                ResourceCallback callback = sdk.getCookiesSyncer();
                if(callback != null) {
                    callback.onResourcesLoaded(httpUrl, cookies);
                }
            }
        };
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(cookieJar);
        // Redirects are not followed, so a 3xx reply comes back to the caller as is.
        builder.followRedirects(false);
        innerClient = builder.build();
        OkHttpClient ok = WebViewSDK.INSTANC.getOkHttpClient();
        if(ok == null) {
            ok = innerClient;
            Intrinsics.checkExpressionValueIsNotNull(ok, "innerClient");
        }
        else {
            OkHttpClient.Builder builder2 = ok.newBuilder();
            builder2.cookieJar(cookieJar);
            builder2.followRedirects(false);
            ok = builder2.build();
        }
        client = ok;
    }
}
