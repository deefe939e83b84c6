package app.boot.stat.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A container boot stat kept in BoostStatManager.history; the values are copied in, in the order
 * given.
 */
public final class BoostStatEntry implements BoostStat {
    public final Map<String, String> data;

    public BoostStatEntry(Map<String, String> data) {
        this.data = new LinkedHashMap<>(data);
    }

    @Override
    public Map<String, String> getData() {
        return data;
    }
}
