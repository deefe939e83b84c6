/*
 * Launches the target named by "pkgname" through UrlJumper.start, using the app context. Jump
 * callbacks are mapped to replies: onStart sends callbackErrorDefault with code 1, onSuccess sends
 * success, and onError sends code -1. Without a context it replies -1 at once.
 */
package app.web.jsnative;

import android.content.Context;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.media.transfer.UrlJumper;
import app.webview.bridge.WebHost;

import org.json.JSONObject;

public final class StartAppMethod extends JsNativeMethodBase {

    /**
     * Sent on onStart through the error callback path, separately from the later success or
     * failure reply.
     */
    public final int successCode = 1;
    public final int errorCode = -1;

    public StartAppMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override // app.web.jsnative.JsNativeMethodBase
    public void handle(JSONObject obj, final EventListener javaScriptInterface) {
        // optString yields an empty string when pkgname is missing, and that value is passed on
        // unchanged.
        String pkgName = obj.optString("pkgname");
        Context context = AppState.getContext();
        if (context == null) {
            JsNativeMethodBase.callbackErrorDefault(this, javaScriptInterface, errorCode, null, 4, null);
        } else {
            UrlJumper.start(context, pkgName, true, new UrlJumper.JumpCallback() {
                @Override
                public void onStart() {
                    JsNativeMethodBase.callbackErrorDefault(StartAppMethod.this, javaScriptInterface, successCode, null, 4, null);
                }

                @Override
                public void onSuccess() {
                    callbackSuccess(javaScriptInterface);
                }

                @Override
                public void onError(String failMsg) {
                    // failMsg is not forwarded; only the code -1 reaches the page.
                    JsNativeMethodBase.callbackErrorDefault(StartAppMethod.this, javaScriptInterface, errorCode, null, 4, null);
                }
            });
        }
    }

    @Override
    public String getMethodName() {
        return "startApp";
    }
}
