/*
 * Shows the page's "text" value as a toast and replies success. If text is missing or not a
 * string, it returns the default error with code -1 and shows nothing.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import com.yy.huanju.util.HelloToast;

import org.json.JSONObject;

public final class ShowToastMethod extends JsNativeMethodBase {

    public ShowToastMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        Object showMsg = obj.opt("text");
        // A number such as {"text": 5} is rejected here, because opt returns an Integer rather
        // than a String.
        if (showMsg == null || !(showMsg instanceof String)) {
            JsNativeMethodBase.callbackErrorDefault(this, javaScriptInterface, -1, null, 4, null);
            return;
        }
        HelloToast.showTextToastDelayedDefault((CharSequence) showMsg, 0, 0L, 4);
        callbackSuccess(javaScriptInterface);
    }

    @Override
    public String getMethodName() {
        return "showToast";
    }
}
