/*
 * Bridge handler for the "closeWebView" call from web content: it asks the hosting web component
 * to close, then reports success.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import org.json.JSONObject;

public final class CloseWebView extends JsNativeMethodBase {

    @Override
    public String getMethodName() {
        return "closeWebView";
    }

    public CloseWebView(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {

        WebHost webHost = componentProvider;
        // The host may be null; success is still reported even though nothing was closed.
        if (webHost != null) {
            webHost.close();
        }
        callbackSuccess(callback);
    }
}
