/*
 * Handles "goBack" by calling onLoadFinished on the hosting web component, if one is attached, and
 * then replying success.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class GoBackMethod extends JsNativeMethodBase {

    public GoBackMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        WebHost webHost = this.componentProvider;
        if (webHost != null) {
            webHost.onLoadFinished();
        }
        // Success is sent even when no host is attached and nothing was done.
        callbackSuccess(eventListener);
    }

    @Override
    public String getMethodName() {
        return "goBack";
    }
}
