/*
 * Launches a WeChat mini program for the web page's "openWXMiniProgram" call. After checking for a
 * top activity, it requires that WeChat is installed and that its supported API level is at least
 * 620757000. If either check fails, it shows a toast and reports error -1. Otherwise it builds a
 * launch request from programId, path and programType and sends it.
 */
package app.web.jsnative;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class OpenWxMiniProgramHandler extends JsNativeMethodBase {
    public final String logTag = "JSNativeOpenWXMiniProgram";

    public OpenWxMiniProgramHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "openWXMiniProgram";
    }

    @Override
    public void handle(JSONObject p0, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Logger.info(this.logTag, p0.toString());
        Activity topActivity = AppState.getTopActivity();
        if (topActivity == null) {
            JsNativeMethodBase.callbackErrorDefault(this, eventListener, -1, null, 4, null);
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(topActivity, "WX_APP_ID_PLACEHOLDER");
        Intrinsics.checkNotNullExpressionValue(wxApi, "api");
        if (!wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < 620757000) {
            HelloToast.showResToastDelayedDefault(R.string.ajz, 0, 0L, 6);
            JsNativeMethodBase.callbackErrorDefault(this, eventListener, -1, null, 4, null);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = p0.optString("programId");
        req.path = p0.optString("path");
        // A missing programType gives 0 from optInt; a missing programId or path gives an empty
        // string.
        req.miniprogramType = p0.optInt("programType");
        // No callback follows the send, so on this path the page receives neither success nor
        // error, whatever sendReq returns.
        wxApi.sendReq(req);
    }
}
