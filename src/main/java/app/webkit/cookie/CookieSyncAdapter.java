/*
 * Response callback that checks both arguments for null, then passes the response URL and its
 * cookies to WebConfigHelper.syncCookies, the same path CookieListener uses.
 */
package app.webkit.cookie;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import net.melvinor.ResponseCallback;

import java.util.List;

import app.webkit.WebConfigHelper;

@Metadata
public final class CookieSyncAdapter implements ResponseCallback {
	@Override
	public void onResponse(HttpUrl httpUrl, List<Cookie> cookies) {
		Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
		Intrinsics.checkNotNullParameter(cookies, "cookies");
		WebConfigHelper.instance.syncCookies(httpUrl, cookies);
	}
}
