package app.web.jsnative;

import app.base.kit.lang.ext.CollectionUtils;
import app.webview.bridge.WebHost;

import b0.s.b.o_2;

import kotlin.Pair;

import org.json.JSONObject;

import sdk.core.log.Logger;
import app.apm.util.AppUtils2;
import app.jsbridge.EventListener;

@b0.c
public final class GetThemeStatusHandler extends JsNativeMethodBase {
    public GetThemeStatusHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        o_2.f(params, "p0");
        // "1" while the dark theme is in use
        JSONObject result = new JSONObject(CollectionUtils.mapOf(new Pair<>("theme", (m.b.c.i.b_10 != 1 && (AppUtils2.getResources().getConfiguration().uiMode & 48) == 32) ? "1" : "0")));
        Logger.info("JSNativeGetThemeStatus", result.toString());
        callbackWithJson(eventListener, result);
    }

    @Override
    public String getMethodName() {
        return "getThemeStatus";
    }
}
