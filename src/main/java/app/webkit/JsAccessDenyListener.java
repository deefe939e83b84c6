/*
 * Handles a JavaScript call that was refused for a URL and method: it logs both, then asks
 * WebConfigHelper to refetch configs, which happens at most once a minute.
 */
package app.webkit;

import app.logging.Logger;
import app.web.host.HostWhitelist.PairListener;

public final class JsAccessDenyListener implements PairListener {

	public static final JsAccessDenyListener instance = new JsAccessDenyListener();

	@Override
	public final void onPair(String url, String method) {
		Logger.warn("WebkitInitHelper", "onJSAccessDeny,url " + url + " , method " + method + " ");
		WebConfigHelper.instance.pullConfigs();
	}
}
