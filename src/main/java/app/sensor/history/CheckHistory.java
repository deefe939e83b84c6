/*
 * Eager singleton bounded at 10 events, whose string form SensorHub adds under "hck" only when it
 * is non-empty.
 */
package app.sensor.history;

import java.util.Objects;

import sdk.bio.SolriLinManager;

public class CheckHistory extends SensorHistory {

    /* singleton */
    public static CheckHistory INSTANCE;
    public static final String TAG = CheckHistory.class.getSimpleName();

    static {
        INSTANCE = new CheckHistory();
    }

    @Override
    public int getMaxSize() {
        Objects.requireNonNull(SolriLinManager.config);
        return 10;
    }
}
