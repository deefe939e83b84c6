/*
 * Resource callback that checks both arguments for null, then passes the loaded URL and its
 * cookies to WebConfigHelper.syncCookies, which copies them into the web view cookie store.
 */
package app.webkit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.List;

import kotlin.Metadata;

import app.report.ResourceCallback;

@Metadata
public final class CookieListener implements ResourceCallback {
	@Override
	public void onResourcesLoaded(HttpUrl httpUrl, List<Cookie> cookies) {
		Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
		Intrinsics.checkNotNullParameter(cookies, "cookies");
		WebConfigHelper.instance.syncCookies(httpUrl, cookies);
	}
}
