package app.main.core.webcomponent.jsnative;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.crash.core.MiscUtils;
import app.jsbridge.EventListener;
import app.livestats.StatisManager;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * reportClick: reports a click on the page as the stat event "eventId", with the entries of
 * "data" (a JSON object or its text) and the page url; -1 without an event id or with bad data.
 */
public final class ReportClickHandler extends JsNativeMethodBase {

    public ReportClickHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "reportClick";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        String eventId = params.optString("eventId");
        if (TextUtils.isEmpty(eventId)) {
            callbackError(eventListener, -1, "no eventId");
            return;
        }
        Map<String, String> event = new HashMap<>();
        try {
            Object data = params.opt("data");
            if (data instanceof JSONObject) {
                event.putAll(MiscUtils.jsonToMap((JSONObject) data));
            } else if (data instanceof String && !TextUtils.isEmpty((String) data)) {
                event.putAll(MiscUtils.jsonToMap(new JSONObject((String) data)));
            }
        } catch (Exception e) {
            callbackError(eventListener, -1, e.getMessage());
            return;
        }
        String url = componentProvider != null ? componentProvider.getUrl() : null;
        if (!TextUtils.isEmpty(url) && !event.containsKey("url")) {
            event.put("url", url);
        }
        StatisManager.instance.reportEvent(eventId, event);
        callbackSuccess(eventListener);
    }
}
