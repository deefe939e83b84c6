/*
 * Handles the page's refreshNobleInfo call. Without a "result" key it returns the default error
 * with code -1. A result of 1 reloads the current user's noble level through
 * BatchUserNobleLevelUtil.loadCached and then reports success. Any other result still reports
 * success, and also logs msg with the current uid.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import app.logging.Logger;
import q.y.a.nobleui.NobleUtils;
import app.webview.bridge.WebHost;

import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;

import java.util.Objects;

import org.json.JSONObject;

public final class RefreshNobleInfoMethod extends JsNativeMethodBase {

    public RefreshNobleInfoMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        if (!obj.has("result")) {
            Logger.info("JSNativeMethod", "JSNativeRefreshNobleInfo JSNativeRefreshNobleInfo() no result");
            JsNativeMethodBase.callbackErrorDefault(this, javaScriptInterface, -1, null, 4, null);
            return;
        }
        // Objects.equals against the Integer 1 matches only an integer-valued 1. A JSON string "1"
        // or a number 1.0 (parsed as a Double) falls into the else branch.
        if (Objects.equals(obj.opt("result"), 1)) {
            BatchUserNobleLevelUtil.getInstance().loadCached(app.config.uidcache.ConfigUidCache.getInstance().getUid(), true, null);
            callbackSuccess(javaScriptInterface);
        } else {
            callbackSuccess(javaScriptInterface);
            // The uid is masked with 0xffffffffL so the log shows it unsigned, e.g. -1 is logged
            // as 4294967295.
            Logger.info("JSNativeMethod", "refreshNobleInfoResult msg : " + obj.opt("msg") + " refresh uid : " + (0xffffffffL & app.config.uidcache.ConfigUidCache.getInstance().getUid()));
        }
    }

    @Override
    public String getMethodName() {
        return "refreshNobleInfo";
    }
}
