/*
 * One-method callback taking an event id, field map, sub-event number and a flag.
 */
package app.livestats;

import java.util.Map;

public interface ReportCallback2 {

    void report(String event, Map<String, String> map, int subEvent, boolean now);
}
