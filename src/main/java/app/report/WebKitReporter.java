/*
 * Turns web-view load milestones into report maps and sends them through one shared static
 * ReportParams. Each method builds a fresh map with a numeric "result" code and timing fields,
 * merges caller extras where it takes them, and adds URL and web-cache details. It then calls
 * reportWithNetwork under the same event id, so the result code is what tells the events apart.
 * Any exception while building or sending is caught and logged rather than thrown.
 */
package app.report;

import java.util.HashMap;

public class WebKitReporter {
    /**
     * Shared by all instances, and each constructor call replaces its reporter, so every instance
     * sends through the sink of the most recently constructed one.
     */
    public static final ReportParams params = new ReportParams();
    public static ReportSink defaultReporter = null;
    public final ReportSink reporter;

    public WebKitReporter(ReportSink reporter) {
        // A null argument falls back to defaultReporter as it stands at construction time; later
        // changes to that static field do not affect this instance.
        this.reporter = reporter == null ? defaultReporter : reporter;
        params.reporter = this.reporter;
    }

    /**
     * Event "page_view_time" maps to result 104 and "first_screen_time" to 106; any other name,
     * including null, maps to 105.
     */
    public void reportPageViewTime(String event, String url, long pageViewTime, long loadTime, long urlLoadCostTime, HashMap<String, String> extras) {
        try {
            HashMap<String, String> data = new HashMap<>();
            if ("page_view_time".equals(event)) {
                data.put("result", "104");
            } else if ("first_screen_time".equals(event)) {
                data.put("result", "106");
            } else {
                data.put("result", "105");
            }
            data.put("time", String.valueOf(pageViewTime));
            data.put("load_time", String.valueOf(loadTime));
            data.put("load_url_cost", String.valueOf(urlLoadCostTime));
            // Extras are merged before the URL and cache keys, so those later keys overwrite
            // extras with the same name.
            params.mergeParams(data, extras);
            params.addUrlInfo(data, url, url);
            params.addWebCacheInfo(data, url);
            params.reportWithNetwork("05304013", data);
        } catch (Exception e) {
            String exc = e.toString();
            if (exc == null) {
                exc = "";
            }
            LoggerHolder.logger.error("WebKitReport", exc, null);
        }
    }

    /**
     * Event "load_start" maps to result 101; any other name maps to 102.
     */
    public void reportLoadStart(String event, String url, long loadTime, long emptyUrlCostTime, HashMap<String, String> extras) {
        try {
            HashMap<String, String> data = new HashMap<>();
            if ("load_start".equals(event)) {
                data.put("result", "101");
            } else {
                data.put("result", "102");
            }
            data.put("time", String.valueOf(loadTime));
            data.put("load_time", String.valueOf(emptyUrlCostTime));
            params.mergeParams(data, extras);
            params.addUrlInfo(data, url, url);
            params.addWebCacheInfo(data, url);
            params.reportWithNetwork("05304013", data);
        } catch (Exception e) {
            String exc = e.toString();
            if (exc == null) {
                exc = "";
            }
            LoggerHolder.logger.error("WebKitReport", exc, null);
        }
    }

    /**
     * Takes no extras. The result code is fixed at 99, and the DNS address list and first address
     * are stored as given.
     */
    public void reportDnsResult(String uri, String dnsIps, String dnsFirstIp, long loadTime, long emptyUrlCostTime, long dnsCostTime) {
        try {
            HashMap<String, String> data = new HashMap<>();
            data.put("result", "99");
            data.put("time", String.valueOf(loadTime));
            data.put("load_time", String.valueOf(emptyUrlCostTime));
            data.put("load_url_cost", String.valueOf(dnsCostTime));
            data.put("dns_ips", dnsIps);
            data.put("dns_first", dnsFirstIp);
            params.addUrlInfo(data, uri, uri);
            params.addWebCacheInfo(data, uri);
            params.reportWithNetwork("05304013", data);
        } catch (Exception e) {
            String exc = e.toString();
            if (exc == null) {
                exc = "";
            }
            LoggerHolder.logger.error("WebKitReport", exc, null);
        }
    }

    /**
     * Result 4, with the first-byte time stored under "time".
     */
    public void reportLoadResult(String url, long firstByteTime, long loadTime, HashMap<String, String> extras) {
        try {
            HashMap<String, String> data = new HashMap<>();
            data.put("result", "4");
            data.put("time", String.valueOf(firstByteTime));
            data.put("load_time", String.valueOf(loadTime));
            params.mergeParams(data, extras);
            params.addUrlInfo(data, url, url);
            params.addWebCacheInfo(data, url);
            params.reportWithNetwork("05304013", data);
        } catch (Exception e) {
            String exc = e.toString();
            if (exc == null) {
                exc = "";
            }
            LoggerHolder.logger.error("WebKitReport", exc, null);
        }
    }
}
