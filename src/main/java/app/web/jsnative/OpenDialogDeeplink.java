/*
 * Handles "openDialogDeeplink" by passing the page's "url" to the deep-link router against the top
 * activity, then calling back with a null event when a callback was given.
 */
package app.web.jsnative;

import android.app.Activity;

import deeplink.DeepLinkRouter;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import org.json.JSONObject;

final public class OpenDialogDeeplink extends JsNativeMethodBase {

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        String url = p0.optString("url");
        Activity activity = AppState.getTopActivity();
        // With no top activity the url is dropped, but the callback below still fires.
        if (activity != null) {
            DeepLinkRouter.dispatch(activity, url, null);
        }
        if (callback != null) {
            callback.onEvent(null);
        }
    }

    public OpenDialogDeeplink(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "openDialogDeeplink";
    }
}
