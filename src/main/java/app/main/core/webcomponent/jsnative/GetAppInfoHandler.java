package app.main.core.webcomponent.jsnative;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppVersion2;
import app.jsbridge.EventListener;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * getAppInfo: answers the app's package name, version name, version code and channel.
 */
public final class GetAppInfoHandler extends JsNativeMethodBase {

    public GetAppInfoHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "getAppInfo";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        JSONObject result = new JSONObject();
        try {
            result.put("packageName", AppVersion2.getPackageName());
            result.put("versionName", AppVersion2.getVersionName());
            result.put("versionCode", AppVersion2.getVersionCode());
            result.put("channel", AppVersion2.getChannel());
        } catch (JSONException e) {
            callbackError(eventListener, -1, e.getMessage());
            return;
        }
        callbackWithJson(eventListener, result);
    }
}
