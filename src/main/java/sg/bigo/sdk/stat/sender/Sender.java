/*
 * Transport contract for statistics. send delivers one DataCache under a Config and reports back
 * through SendCallback, and cancel takes a list of caches. sendEnabled decides per event type,
 * config key and event id whether this transport handles the event, and getType names the
 * transport.
 */
package sg.bigo.sdk.stat.sender;

import android.util.SparseArray;

import java.util.List;
import java.util.Set;

import sg.bigo.sdk.stat.cache.DataCache;
import sg.bigo.sdk.stat.config.Config;

public interface Sender {
    public static final Companion Companion = Sender.Companion.$$INSTANCE;
    /**
     * Negative cost value, which cannot be confused with a real elapsed time.
     */
    public static final long DEFAULT_COST = -1;
    public static final String HTTP = "HTTP";
    public static final int STEP_0 = 0;
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_6 = 6;
    public static final int STEP_NONE = -1;
    public static final String TCP = "TCP";

    void cancel(List<DataCache> list);

    String getType();

    void send(Config config, DataCache dataCache, SendCallback sendCallback);

    boolean sendEnabled(int eventType, SparseArray<Set<String>> sparseArray, int configKey, String eventId);

    public final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
