/*
 * Keeps the 30 latest magnetic-field samples in a lazily created singleton that owns the listener
 * producing them.
 */
package app.sensor.history;

import java.util.Objects;

import app.sensor.motion.MagneticListener;
import sdk.bio.SolriLinManager;

/**
 * A sensor history represents magnetic sensor events.
 */
public class MagneticHistory extends SensorHistory {

    /* singleton */
    public static MagneticHistory INSTANCE;

    /* sensor listener */
    public MagneticListener listener;

    public MagneticHistory() {
        // The listener is built together with the history, so its SensorManager lookup runs on the
        // first getInstance call.
        listener = new MagneticListener();
    }

    public static synchronized MagneticHistory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MagneticHistory();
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
