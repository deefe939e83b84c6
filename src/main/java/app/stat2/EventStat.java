/*
 * Base for analytics events: subclasses give the event id, params gather string values in
 * insertion order through chainable put calls, and send hands that id and this same map to the
 * stats manager.
 */
package app.stat2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.livestats.StatisManager;

public abstract class EventStat {
    public final Map<String, String> params = new LinkedHashMap<>();

    public abstract String getEventId();

    public final EventStat put(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public final <T> void putValue(String key, T obj) {
        if (obj != null) {
            put(key, obj.toString());
        }
    }

    public final void send() {
        StatisManager.INSTANCE.reportEvent(getEventId(), this.params);
    }

    public final EventStat setAction(String action) {
        return put("action", action);
    }
}
