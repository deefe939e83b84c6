package lib.media.video.render.stats;

import java.util.HashMap;
import java.util.Map;

/** Device and capture figures collected for the media report, as strings by key. */
public class CaptureStats {
    public static CaptureStats instance = new CaptureStats();
    public Map<String, String> values = new HashMap<>();

    public static CaptureStats getInstance() {
        return instance;
    }

    public void putInt(String key, int value) {
        synchronized (CaptureStats.class) {
            values.put(key, String.valueOf(value));
        }
    }
}
