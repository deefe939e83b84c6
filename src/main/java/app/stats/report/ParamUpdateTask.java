/*
 * Updates the extra parameters shared by the reporter's events, either by replacing them or
 * merging into them. Before the change, any pending in-memory events are sent. When done, it calls
 * the optional callback.
 */
package app.stats.report;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatCallback;

public class ParamUpdateTask implements Runnable {
    public final EventReporter reporter;
    /**
     * true merges params into the existing extras; false replaces them.
     */
    public final boolean merge;
    public final Map params;
    public final StatCallback callback;

    public ParamUpdateTask(EventReporter reporter, boolean merge, Map params, StatCallback callback) {
        this.reporter = reporter;
        this.merge = merge;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // && binds tighter than ||. A merge always flushes. A replace flushes only when extras
        // already exist and differ from params, so with null extras and merge=false nothing is
        // sent. Example: extras {a=1}, params {a=1}, merge=false gives no flush.
        if (merge || reporter.commonExtras != null && !reporter.commonExtras.equals(params)) {
            if (!EventCache2.InstanceHolder.instance.isEmpty()) {
                reporter.sendAll();
            }
        }

        if (!merge) {
            if (params != null) {
                // Stores a copy, so later changes to the caller's map do not reach the reporter;
                // null params leave an empty map.
                reporter.commonExtras = new HashMap<>(params);
            } else {
                reporter.commonExtras = new HashMap<>();
            }
        } else {
            // A new map is built and then swapped in whole. Keys in params override existing ones:
            // {a=1,b=2} merged with {b=3} gives {a=1,b=3}.
            HashMap<String, String> merged = new HashMap<>();
            if (reporter.commonExtras != null) {
                merged.putAll(reporter.commonExtras);
            }
            if (params != null) {
                merged.putAll(params);
            }
            reporter.commonExtras = merged;
        }

        // Called only after commonExtras holds its new value.
        if(callback != null) callback.onComplete();
    }
}
