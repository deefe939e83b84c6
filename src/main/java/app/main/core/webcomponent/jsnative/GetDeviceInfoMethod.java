package app.main.core.webcomponent.jsnative;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.jsbridge.method.DeviceInfoHandler;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * getDeviceInfo: answers with the same device/app fields as the bridge's built-in DeviceInfo.
 */
public final class GetDeviceInfoMethod extends JsNativeMethodBase {

    private final DeviceInfoHandler deviceInfo = new DeviceInfoHandler();

    public GetDeviceInfoMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "getDeviceInfo";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        deviceInfo.handle(params, eventListener);
    }
}
