/*
 * Holds up to 10 activity events in a lazily created singleton, filled through the inherited add
 * and addAsync.
 */
package app.sensor.history;

import java.util.Objects;

import sdk.bio.SolriLinManager;

/**
 * A sensor history represents activity events.
 */
public class ActivityHistory extends SensorHistory {

    /* singleton */
    public static ActivityHistory INSTANCE;

    public ActivityHistory() {

    }

    public static synchronized ActivityHistory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ActivityHistory();
        }

        return INSTANCE;
    }

    @Override
    public int getMaxSize() {
        // Throws a NullPointerException while SolriLinManager.config is null, so no event can be
        // stored before then.
        Objects.requireNonNull(SolriLinManager.config);
        return 10;
    }

}
