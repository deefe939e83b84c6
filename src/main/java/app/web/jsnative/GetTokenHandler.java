/*
 * Fetches an auth token for the web page on behalf of the current user. Three checks come first,
 * and each one answers with failCode -1 when it fails: a non-zero uid, an available
 * AuthTokenService and a non-empty title from the web host. When all three pass, the shared token
 * fetcher is asked for a token for that uid and title, and a TokenCallback built on the listener
 * receives the result.
 */
package app.web.jsnative;

import android.text.TextUtils;

import app.callbacks.RennoRexUtils;
import app.webview.bridge.WebHost;
import q.y.a.i6.stat.TokenCallback;
import app.login.YYGlobals;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.webauth.token.AuthTokenService;
import app.webauth.token.CallbackRegistry;

@kotlin.Metadata
public final class GetTokenHandler extends JsNativeMethodBase {

    public GetTokenHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    /**
     * Error code sent for every failed precondition in this handler.
     */
    public final int failCode = -1;

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        int uid = RennoRexUtils.getMyUid();
        // A uid of 0 stops the request before any service is looked up.
        if (uid == 0) {
            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
            return;
        }
        AuthTokenService tokenService = YYGlobals.getAuthTokenService();
        if (tokenService == null) {
            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
            return;
        }
        WebHost provider = this.componentProvider;
        String pageTitle = provider != null ? provider.getPageTitle() : null;
        // A missing host or title becomes an empty string, so the single emptiness check below
        // covers both cases.
        if (pageTitle == null) {
            pageTitle = "";
        }
        if (TextUtils.isEmpty(pageTitle)) {
            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
        } else {
            CallbackRegistry.getInstance().tokenFetcher.requestToken(uid, pageTitle, tokenService, new TokenCallback(eventListener));
        }
    }

    @Override
    public String getMethodName() {
        return "getToken";
    }
}
