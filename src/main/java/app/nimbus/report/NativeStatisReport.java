package app.nimbus.report;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import app.crash.core.MiscUtils;
import nimbus.client.log.NimbusLog;

/**
 * Handles "nativeStatisReport" calls: upload "1" reports the data now and drops any pending entry,
 * upload "0" parks it until reportPending.
 */
public final class NativeStatisReport implements JsHandler {

    /* key is "eventId$url" */
    public final Map<String, Map<String, String>> pendingReports;

    public final int reportType;

    public NativeStatisReport(int reportType) {
        this.reportType = reportType;
        // Insertion order is kept so reportPending sends parked events in the order they arrived.
        this.pendingReports = new LinkedHashMap();
    }

    @Override
    public String getMethodName() {
        return "nativeStatisReport";
    }

    @Override
    public void handle(final JSONObject jSONObject, final EventListener eventListener) {
        try {
            final String url = jSONObject.optString("url");
            final String data = jSONObject.optString("data");
            final String upload = jSONObject.optString("upload");
            final String eventId = jSONObject.optString("eventId");
            if (url == null || url.length() == 0 || eventId == null || eventId.length() == 0) {
                eventListener.onError(new ErrorResult(-1, "invalid url or event id", null));
                return;
            }
            // A missing or non-JSON data string makes the JSONObject constructor throw, which the
            // catch below reports as an error result.
            final Map<String, String> dataMap = MiscUtils.jsonToMap(new JSONObject(data));
            if (dataMap.isEmpty()) {
                eventListener.onError(new ErrorResult(-1, "empty data string", null));
                return;
            }
            // One pending slot per event id and page; a second "0" call for the same pair replaces
            // the earlier data.
            final String key = eventId + "$" + url;
            // A switch on a string compiled to hash checks: 48 and 49 are the hash codes of "0"
            // and "1", and equals confirms the match. Any other value returns with no result sent.
            if (upload != null) {
                int hashCode = upload.hashCode();
                if (hashCode != 48) {
                    if (hashCode != 49 || !upload.equals("1")) {
                        return;
                    }
                    MiscUtils.reportStat(new StatisEvent(eventId, this.reportType, dataMap));
                    // After an immediate upload, the stale parked copy for this key must not be
                    // sent again by reportPending.
                    this.pendingReports.remove(key);
                    return;
                }
                if (!upload.equals("0")) {
                    return;
                }
                this.pendingReports.put(key, dataMap);
            }
        } catch (Throwable th) {
            NimbusLog.error("Nimbus_NativeStatisReport", "handleMethodCall failed: " + th.getMessage(), null);
            String message = th.getMessage();
            if (message == null) {
                message = th.getClass().getSimpleName();
            }
            eventListener.onError(new ErrorResult(0, message, null));
        }
    }

    /**
     * Sends every parked event but does not clear the map, so a second call sends them again.
     */
    public final void reportPending() {
        for (Map.Entry<String, Map<String, String>> entry : this.pendingReports.entrySet()) {
            String key = entry.getKey();
            Map<String, String> value = entry.getValue();
            // the event id is the part of the key before "$"
            String eventId = StringsKt.substringBefore(key, "$", "");
            // Keys whose id part is empty are skipped instead of being reported under an empty
            // event id.
            if (eventId.length() == 0) {
                continue;
            }
            MiscUtils.reportStat(new StatisEvent(eventId, this.reportType, value));
        }
    }
}
