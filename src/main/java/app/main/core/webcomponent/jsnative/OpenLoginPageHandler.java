package app.main.core.webcomponent.jsnative;

import android.app.Activity;
import android.content.Intent;

import com.draravik.loginNew.LoginActivity;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * openLoginPage: opens the login screen from the page's activity, as the "login" deeplink does.
 */
public final class OpenLoginPageHandler extends JsNativeMethodBase {

    public OpenLoginPageHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "openLoginPage";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            callbackError(eventListener, -1);
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        callbackSuccess(eventListener);
    }
}
