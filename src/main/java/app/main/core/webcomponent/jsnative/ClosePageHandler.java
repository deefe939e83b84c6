package app.main.core.webcomponent.jsnative;

import android.app.Activity;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * closePage: finishes the activity that holds the page.
 */
public final class ClosePageHandler extends JsNativeMethodBase {

    public ClosePageHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "closePage";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            callbackError(eventListener, -1);
            return;
        }
        callbackSuccess(eventListener);
        activity.finish();
    }
}
