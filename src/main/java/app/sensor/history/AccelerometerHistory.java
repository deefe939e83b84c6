/*
 * Keeps the 30 most recent accelerometer samples in a lazily created singleton that also owns the
 * listener feeding it.
 */
package app.sensor.history;

import java.util.Objects;

import app.sensor.motion.AccelerometerListener;
import sdk.bio.SolriLinManager;

/**
 * A sensor history represents accelerometer sensor events.
 */
public class AccelerometerHistory extends SensorHistory {

    /* singleton */
    public static AccelerometerHistory INSTANCE;

    /* sensor listener */
    public AccelerometerListener listener;

    public AccelerometerHistory() {
        // The listener looks up the SensorManager when the history is first created, and
        // SensorHub.startSensors reaches the listener through this field.
        listener = new AccelerometerListener();
    }

    public static synchronized AccelerometerHistory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccelerometerHistory();
        }

        return INSTANCE;
    }

    @Override
    public int getMaxSize() {
        // Throws a NullPointerException while SolriLinManager.config is unset, so events cannot be
        // added before configuration.
        Objects.requireNonNull(SolriLinManager.config);
        return 30;
    }
}
