/*
 * Answers getThemeStatus with a JSON object whose "theme" value reflects whether the app is
 * currently drawn in night mode, logging the object before sending it.
 */
package app.web.jsnative;

import kotlin.collections.MapsKt;
import app.webview.bridge.WebHost;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.json.JSONObject;

import app.logging.Logger;
import app.apm.util.AppUtils2;
import app.jsbridge.EventListener;

@kotlin.Metadata
public final class GetThemeStatusHandler extends JsNativeMethodBase {
    public GetThemeStatusHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        // "1" while the dark theme is in use
        JSONObject result = new JSONObject(MapsKt.mapOf(new Pair<>("theme", (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() != 1 && (AppUtils2.getResources().getConfiguration().uiMode & 48) == 32) ? "1" : "0")));
        Logger.info("JSNativeGetThemeStatus", result.toString());
        callbackWithJson(eventListener, result);
    }

    @Override
    public String getMethodName() {
        return "getThemeStatus";
    }
}
