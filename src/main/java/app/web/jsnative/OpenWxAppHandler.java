/*
 * Handles the web page's "openWXApp" call by asking the WeChat OpenSDK to launch the WeChat app
 * from the top activity. It reports success only when openWXApp returns true. A missing top
 * activity, a false return or an exception from the SDK each report error -1; exceptions are also
 * logged with their stack trace.
 */
package app.web.jsnative;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class OpenWxAppHandler extends JsNativeMethodBase {
    public final String logTag = "JSNativeOpenWXApp";

    public OpenWxAppHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "openWXApp";
    }

    @Override
    public void handle(JSONObject json, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(json, "p0");
        // The whole request is logged, although no field of it is read.
        Logger.info(this.logTag, json.toString());
        Activity topActivity = AppState.getTopActivity();
        if (topActivity == null) {
            JsNativeMethodBase.callbackErrorDefault(this, eventListener, -1, null, 4, null);
            return;
        }
        // A new API object is created on each call, bound to the current top activity.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(topActivity, "WX_APP_ID_PLACEHOLDER");
        try {
            if (wxApi.openWXApp()) {
                callbackSuccess(eventListener);
            } else {
                JsNativeMethodBase.callbackErrorDefault(this, eventListener, -1, null, 4, null);
            }
        } catch (Exception e) {
            Logger.error(this.logTag, e.getMessage(), e);
            JsNativeMethodBase.callbackErrorDefault(this, eventListener, -1, null, 4, null);
        }
    }
}
