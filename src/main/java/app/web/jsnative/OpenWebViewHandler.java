/*
 * Handles the web page's "openWebView" call by URL-decoding the url field, opening it as a web
 * page on the top activity, and then reporting success. When there is no top activity, or that
 * activity is finishing, it reports errorCode (-1) instead.
 */
package app.web.jsnative;

import android.app.Activity;

import dora.voice.changer.R;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.media.transfer.WebJsUtils;
import app.web.WebPageLauncher;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class OpenWebViewHandler extends JsNativeMethodBase {
    public final int errorCode = -1;

    public OpenWebViewHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "openWebView";
    }

    @Override
    public void handle(JSONObject p0, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // optString returns an empty string when url is absent, so a missing field is still
        // decoded and opened rather than rejected.
        String encodedUrl = p0.optString("url");
        Intrinsics.checkNotNullExpressionValue(encodedUrl, "p0.optString(\"url\")");
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null && !topActivity.isFinishing()) {
            String urlDecode = WebJsUtils.urlDecode("JSNativeMethod", encodedUrl);
            WebPageLauncher.openWebPage(topActivity, urlDecode, "", true, R.drawable.b7_);
            callbackSuccess(eventListener);
            return;
        }
        JsNativeMethodBase.callbackErrorDefault(this, eventListener, this.errorCode, null, 4, null);
    }
}
