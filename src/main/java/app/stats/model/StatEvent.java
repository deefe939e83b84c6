/*
 * Describes a named stats event with a millisecond timestamp and an optional extra map. Three
 * constructors set these fields, and the map field refers to the caller's own map object.
 */
package app.stats.model;

import java.util.Map;

import solrilin.AppUtils;

public class StatEvent {
    public Map<String, Object> extraMap;

    public String name = "";
    public long time;

    /**
     * Stamps the event with the current wall-clock time from System.currentTimeMillis.
     */
    public StatEvent(String name, Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        this.name = name;
        this.time = currentTimeMillis;
        this.extraMap = map;
    }

    public String toString() {
        return AppUtils.formatString("{name: %s, time: %s, extraMap: %s}", this.name, Long.valueOf(this.time), this.extraMap);
    }

    /**
     * Leaves extraMap null, so code reading it must handle that case.
     */
    public StatEvent(String name, long time) {
        this.name = name;
        this.time = time;
        this.extraMap = null;
    }

    public StatEvent(String name, long time, Map<String, Object> map) {
        this.name = name;
        this.time = time;
        this.extraMap = map;
    }
}
