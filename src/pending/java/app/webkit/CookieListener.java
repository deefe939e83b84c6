package app.webkit;

import kotlin.jvm.internal.Intrinsics;

import net.body.l_2;
import net.body.u_2;

import java.util.List;

import kotlin.Metadata;

import app.report.CookieReceiver;

@Metadata
public final class CookieListener implements CookieReceiver {
	@Override
	public void onResourcesLoaded(u_2 httpUrl, List<l_2> cookies) {
		Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
		Intrinsics.checkNotNullParameter(cookies, "cookies");
		WebConfigHelper.instance.syncCookies(httpUrl, cookies);
	}
}
