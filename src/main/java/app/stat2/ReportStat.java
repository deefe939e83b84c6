package app.stat2;

import java.util.Map;

import app.logging.Logger;

import app.apm.util.AppUtils2;

/**
 * Singleton event for event id 0501027; every report writes into the same shared params map, so
 * each report first drops the report_data of an earlier call.
 */
public final class ReportStat extends EventStat {
    public static final ReportStat INSTANCE = new ReportStat();

    @Override
    public String getEventId() {
        return "0501027";
    }

    public static final void report(int action, Map<String, String> map) {
        ReportStat reportStat = INSTANCE;
        reportStat.put("action", String.valueOf(action));
        reportStat.params.remove("report_data");
        String json = null;
        if (map != null) {
            try {
                json = AppUtils2.mapToJson(map).toString();
            } catch (Exception e) {
                Logger.logException("CommonStat", "report error: ", e);
            }
            // report_data is left out when the map is null or conversion threw; the action is
            // still sent.
            if (json != null) {
                reportStat.put("report_data", json);
            }
        }
        reportStat.send();
    }
}
