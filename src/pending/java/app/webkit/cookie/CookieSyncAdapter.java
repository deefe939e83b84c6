package app.webkit.cookie;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import net.body.l_2;
import net.body.u_2;

import net.melvinor.ResponseCallback;

import java.util.List;

import app.webkit.WebConfigHelper;

@Metadata
public final class CookieSyncAdapter implements ResponseCallback {
	@Override
	public void onResponse(u_2 httpUrl, List<l_2> cookies) {
		Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
		Intrinsics.checkNotNullParameter(cookies, "cookies");
		WebConfigHelper.instance.syncCookies(httpUrl, cookies);
	}
}
