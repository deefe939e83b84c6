/*
 * Keeps the 30 latest gyroscope samples in a lazily created singleton that owns the listener
 * producing them.
 */
package app.sensor.history;

import java.util.Objects;

import app.sensor.motion.GyroscopeListener;
import sdk.bio.SolriLinManager;

/**
 * A sensor history represents gyroscope sensor events.
 */
public class GyroscopeHistory extends SensorHistory {

    /* singleton */
    public static GyroscopeHistory INSTANCE;

    /* sensor listener */
    public GyroscopeListener listener;

    public GyroscopeHistory() {
        // The listener is built together with the history, so its SensorManager lookup runs on the
        // first getInstance call.
        listener = new GyroscopeListener();
    }

    public static synchronized GyroscopeHistory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GyroscopeHistory();
        }

        return INSTANCE;
    }

    @Override
    public int getMaxSize() {
        // config must be set before any add, or this check throws.
        Objects.requireNonNull(SolriLinManager.config);
        return 30;
    }
}
