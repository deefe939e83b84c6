/*
 * Fluent builder: putData and putMap add fields and return the builder, and reportDefer sends
 * under a sub-event.
 */
package app.livestats;

import java.util.Map;

public interface ReportBuilder {

    ReportBuilder putData(String key, String value);

    ReportBuilder putMap(Map<String, String> map);

    void reportDefer(String subEvent);
}
