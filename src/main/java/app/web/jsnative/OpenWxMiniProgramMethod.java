/*
 * Serves the page's "openWXLiveLinkMiniProgram" call by launching a WeChat mini program through
 * the WeChat open SDK. It needs a top activity and an installed WeChat client whose supported API
 * level reaches 620757000; otherwise it shows a toast and answers the page with error -1. Every
 * field of the call's JSON becomes a query parameter of the mini-program path, followed by faceUrl
 * and nickName values from RennoRexUtils, and the request is then sent.
 */
package app.web.jsnative;

import android.app.Activity;

import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.util.CommonUtils;
import app.webview.bridge.WebHost;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata
public final class OpenWxMiniProgramMethod extends JsNativeMethodBase {


    public OpenWxMiniProgramMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "openWXLiveLinkMiniProgram";
    }

    @Override
    public void handle(JSONObject p0, EventListener p1) {
        Activity activity = AppState.getTopActivity();
        if (activity == null) {
            // With no top activity the call returns without answering the page.
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        boolean ifTrue = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 620757000;
        if (!ifTrue) {
            HelloToast.showResToastDelayedDefault(R.string.ajz, 0, 0L, 6);
            JsNativeMethodBase.callbackErrorDefault(this, p1, -1, null, 4, null);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "/pages/gameAccountBind/index?";
        StringBuilder buff1;
        try {
            //进行字符串拼接
            Iterator<String> strKeys = p0.keys();
            // Each key is appended unencoded as key=encoded value plus '&'; e.g. {"a":"x y"} gives
            // "/pages/gameAccountBind/index?a=x+y&", and after faceUrl and nickName the path reads
            // "...?a=x+y&faceUrl=...&nickName=...". Key order follows the JSONObject's iterator.
            while (strKeys.hasNext()) {
                String key = strKeys.next();
                String value = p0.optString(key);
                buff1 = new StringBuilder();
                buff1.append(req.path);
                buff1.append(key);
                buff1.append("=");
                req.path = buff1.append(URLEncoder.encode(value, "UTF-8")).append("&").toString();

            }
            String faceUrl = RennoRexUtils.getRemoteSummary();
            String nickName = RennoRexUtils.getRemoteText();
            // A null faceUrl or nickName is encoded as an empty value.
            req.path = new StringBuilder().append(req.path).append("faceUrl=").append(URLEncoder.encode(faceUrl == null ? "" : faceUrl, "UTF-8")).append("&nickName=").append(URLEncoder.encode(nickName == null ? "" : nickName, "UTF-8")).toString();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            buff1 = new StringBuilder();
            buff1.append("Encode exception");
            Logger.error("JSNativeLiveLinkApplet", buff1.append(e2.getStackTrace()).toString());
        }
        StringBuilder buff2 = new StringBuilder();
        CommonUtils.logBuilderStrE(buff2.append("p0: {").append(p0).append("}, path: "), req.path, "JSNativeLiveLinkApplet");
        req.miniprogramType = 0;
        api.sendReq(req);
    }
}
