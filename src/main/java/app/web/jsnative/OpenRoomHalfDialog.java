/*
 * Handles "openRoomHalfDialog" by showing the given url in a web dialog over the top activity,
 * sized by a width ratio.
 */
package app.web.jsnative;

import android.app.Activity;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import app.webview.client.WebViewDialogUtilKt;

public final class OpenRoomHalfDialog extends JsNativeMethodBase {

    @Override
    public String getMethodName() {
        return "openRoomHalfDialog";
    }

    public OpenRoomHalfDialog(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        // Without a "url" key the call simply returns; the callback is not invoked on any path of
        // this handler.
        if (!p0.has("url")) {
            return;
        }
        String url = p0.optString("url");
        // ratio falls back to 0.0 when it is absent or not numeric.
        double ratio = p0.optDouble("ratio", 0.0);
        Logger.e("JSNativeOpenRoomHalfDialog", "openRoomHalfDialog() called with: url = [" + url + "], ratio = [" + ratio + "]");
        Activity activity = AppState.getTopActivity();
        // With no top activity, no dialog is shown.
        if (activity != null) {
            Double ratioValue = ratio;
            WebViewDialogUtilKt.showDialogByWidthRatio(activity, ratioValue, url, 787220, null);
        }
    }
}
