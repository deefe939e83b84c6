package app.logging;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

/**
 * Records named split times of one piece of work, for logging under tag and label; as with
 * android.util.TimingLogger it stays disabled unless the tag is loggable at VERBOSE.
 */
public class PerfTracker {
    public final String tag;
    public final String label;
    public final boolean disabled;
    public final ArrayList<Long> timestamps = new ArrayList<>();
    public final ArrayList<String> splitNames = new ArrayList<>();

    public PerfTracker(String tag, String label) {
        this.tag = tag;
        this.label = label;
        this.disabled = !Log.isLoggable(tag, Log.VERBOSE);
        addSplit(null);
    }

    public void addSplit(String splitName) {
        if (disabled) {
            return;
        }
        timestamps.add(SystemClock.elapsedRealtime());
        splitNames.add(splitName);
    }
}
