/*
 * Receives each finished event name together with its flat string parameter map for delivery.
 */
package app.report;

import java.util.Map;

public interface ReportSink {
    void report(String event, Map<String, String> params);
}
