package app.stats.model;

import java.util.Map;

import solrilin.AppUtils;

/**
 * A named event with a timestamp in epoch milliseconds and optional extra data.
 */
public class StatEvent {
    public Map<String, Object> extraMap;

    public String name = "";
    public long time;

    /**
     * Stamps the event with the current time.
     */
    public StatEvent(String str, Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        this.name = str;
        this.time = currentTimeMillis;
        this.extraMap = map;
    }

    public String toString() {
        return AppUtils.formatString("{name: %s, time: %s, extraMap: %s}", this.name, Long.valueOf(this.time), this.extraMap);
    }

    /**
     * extraMap stays null, and toString prints it as null.
     */
    public StatEvent(String str, long j) {
        this.name = str;
        this.time = j;
        this.extraMap = null;
    }

    public StatEvent(String str, long j, Map<String, Object> map) {
        this.name = str;
        this.time = j;
        this.extraMap = map;
    }
}
