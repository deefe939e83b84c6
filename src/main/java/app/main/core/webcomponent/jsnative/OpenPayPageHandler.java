package app.main.core.webcomponent.jsnative;

import android.app.Activity;

import com.draravik.commonView.FragmentContainerActivity;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * openPayPage: opens the recharge page from the page's activity, as the "recharge" deeplink does.
 */
public final class OpenPayPageHandler extends JsNativeMethodBase {

    public OpenPayPageHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "openPayPage";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            callbackError(eventListener, -1);
            return;
        }
        FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.RECHARGE);
        callbackSuccess(eventListener);
    }
}
