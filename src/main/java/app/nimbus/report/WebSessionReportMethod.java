package app.nimbus.report;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import nimbus.webview.hooks.WebViewObservers;
import nimbus.client.log.NimbusLog;

import sg.bigo.mobile.android.nimbus.engine.webview.OnWebPageFinishedCallback;
import sg.bigo.mobile.android.nimbus.engine.webview.OnWebPageStartedCallback;

/**
 * Handles "webkitSessionReport" calls from the page and forwards timing and life events to the
 * tracker.
 */
public final class WebSessionReportMethod implements JsHandler {

    /**
     * Both flags start true so each of load_start and load_finish is forwarded at most once per
     * instance, however often the page sends it.
     */
    public boolean loadFinishPending;

    public final PageLifeTracker tracker;

    public boolean loadStartPending;

    public WebSessionReportMethod(PageLifeTracker pageLifeTracker) {
        this.tracker = pageLifeTracker;
        this.loadStartPending = true;
        this.loadFinishPending = true;
    }

    @Override
    public String getMethodName() {
        return "webkitSessionReport";
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        try {
            String url = jSONObject.optString("url");
            // The time must parse as a number; a missing or non-numeric value leaves timeValue
            // null and is rejected below.
            String time = jSONObject.optString("time", "");
            Long timeValue = StringsKt.toLongOrNull(time);
            String event = jSONObject.optString("event");
            if (event == null || event.length() == 0 || url == null || url.length() == 0 || timeValue == null) {
                eventListener.onError(new ErrorResult(-1, "invalid params", null));
                return;
            }
            // Already covered by the check above, so this branch is never taken.
            if (event == null) {
                eventListener.onError(new ErrorResult(-1, "undefined event", null));
                return;
            }
            // Stays 0 when costTime is absent or not a number; the timing event is still reported
            // with zero cost.
            long cost = 0;
            switch (event) {
                case "page_view_time": {
                    String costTime = jSONObject.optString("costTime", "");
                    Long costValue = StringsKt.toLongOrNull(costTime);
                    if (costValue != null) {
                        cost = costValue.longValue();
                    }
                    this.tracker.onJsTimingEvent(event, url, timeValue.longValue(), cost);
                    return;
                }
                case "white_screen_time": {
                    String costTime = jSONObject.optString("costTime", "");
                    Long costValue = StringsKt.toLongOrNull(costTime);
                    if (costValue != null) {
                        cost = costValue.longValue();
                    }
                    this.tracker.onJsTimingEvent(event, url, timeValue.longValue(), cost);
                    return;
                }
                case "load_start":
                    if (this.loadStartPending) {
                        this.loadStartPending = false;
                        this.tracker.onJsLifeEvent(event, url, timeValue.longValue());
                        long longValue = timeValue.longValue();
                        // Observers hear about the page start only on the first load_start,
                        // together with the tracker.
                        WebViewObservers.forEachObserver(new OnWebPageStartedCallback(url, longValue));
                        return;
                    }
                    // Repeated load_start calls are ignored and send no result back.
                    return;
                case "load_finish":
                    if (this.loadFinishPending) {
                        this.loadFinishPending = false;
                        this.tracker.onJsLifeEvent(event, url, timeValue.longValue());
                        long longValue2 = timeValue.longValue();
                        WebViewObservers.forEachObserver(new OnWebPageFinishedCallback(url, longValue2));
                        return;
                    }
                    return;
                case "first_screen_time": {
                    String costTime = jSONObject.optString("costTime", "");
                    Long costValue = StringsKt.toLongOrNull(costTime);
                    if (costValue != null) {
                        cost = costValue.longValue();
                    }
                    this.tracker.onJsTimingEvent(event, url, timeValue.longValue(), cost);
                    return;
                }
                default:
                    // Unknown event names get an error result; recognised ones return without
                    // calling the listener.
                    eventListener.onError(new ErrorResult(-1, "undefined event", null));
                    return;
            }
        } catch (Throwable th) {
            NimbusLog.error("Nimbus_WebSessionReportMethod", "WebSessionReportMethod handleMethodCall failed: " + th.getMessage(), null);
            String message = th.getMessage();
            if (message == null) {
                message = th.getClass().getSimpleName();
            }
            eventListener.onError(new ErrorResult(0, message, null));
        }
    }
}
