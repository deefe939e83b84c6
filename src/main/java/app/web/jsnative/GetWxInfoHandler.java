/*
 * Starts a WeChat authorization request with the snsapi_userinfo scope from the top activity. A
 * random state string is stored in the shared WxAuthState and also placed on the request. A
 * failure listener is installed there that replies to the page with the failure code, clears
 * itself and logs. If the WeChat API refuses to send the request, that listener is called at once
 * with -1.
 */
package app.web.jsnative;

import android.app.Activity;

import app.main.client.web.WxAuthState;
import app.webview.bridge.WebHost;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.UUID;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;

@kotlin.Metadata
public final class GetWxInfoHandler extends JsNativeMethodBase {
    public GetWxInfoHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject param, EventListener callback) {
        Intrinsics.checkNotNullParameter(param, "p0");
        Activity activity = AppState.getTopActivity();
        // Without a foreground activity nothing is sent and the page gets no reply.
        if (activity == null) {
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        String uuid = StringsKt.replace(UUID.randomUUID().toString(), "-", "", false);
        try {
            // The UUID loses its dashes, leaving 32 hex characters; URL-decoding them leaves them
            // unchanged, since they contain no % or +.
            String value = URLDecoder.decode(
                    uuid, "utf-8"
            );
            Intrinsics.checkNotNullExpressionValue(value, "decode(UUID.randomUUID()…eplace(\"-\", \"\"), \"utf-8\")");
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            // The same value goes into the static WxAuthState.state and onto the request; a later
            // call of this handler overwrites both the state and the failure listener.
            WxAuthState.state = value;
            req.state = value;
            WxAuthState.failListener = new WxAuthState.FailListener() {
                @Override
                public final void onFail(int code) {
                    GetWxInfoHandler getWxInfoHandler = GetWxInfoHandler.this;
                    callbackErrorDefault(getWxInfoHandler, callback, code, null, 4, null);
                    // Clearing the static listener after replying keeps a later failure from being
                    // reported to this page's callback again.
                    WxAuthState.failListener = null;
                    CommonUtils.logInt("failedResp code: ", code, "JSNativeGetWXInfo");
                }
            };
            if (!wxapi.sendReq(req)) {
                WxAuthState.FailListener listener = WxAuthState.failListener;
                if (listener != null) {
                    listener.onFail(-1);
                }
            }
        } catch (UnsupportedEncodingException e) {
            // The charset name is fixed, so the checked exception is passed on unchecked through
            // rethrow instead of being declared.
            throw rethrow(e);
        }
    }

    @Override
    public String getMethodName() {
        return "getWXInfo";
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original exception object
        // is thrown unchanged.
        throw (T) thrown;
    }
}
