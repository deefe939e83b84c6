/*
 * Mutable per-session tracking state that JsBridgeImpl writes during page events and that
 * flushReports drains and clears. Only urls is a concurrent set, and the plain maps and list are
 * left unguarded.
 */
package app.jsbridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PageTrackData {
    public long startTime = 0L;
    public long lastTime = 0L;
    /**
     * Keeps insertion order and ignores duplicates, so getFirstUrl returns the earliest added URL.
     */
    public final Set<String> urls = new CopyOnWriteArraySet<>();
    public final Map<String, Long> pageStartTimes = new HashMap<>();
    public Map<String, String> extras = new HashMap<>();
    public Map<String, Long> loadTimes = new HashMap<>();
    public String currentUrl = "";
    public List<Map<String, String>> records = new ArrayList<>();

    /**
     * Returns null when the set is empty or iteration throws an Error.
     */
    public String getFirstUrl() {
        try {
            Iterator<String> iterator = urls.iterator();
            if (iterator.hasNext()) {
                return iterator.next();
            }
        } catch (Error error) {
            return null;
        }
        return null;
    }

    public Long getLastTime() {
        return lastTime;
    }
}
