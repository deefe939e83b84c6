/*
 * Base class for timed sensor sampling. start registers the listener for the subclass's default
 * sensor and pushes a deadline forward. onSensorChanged passes each event to onSample until the
 * deadline passes, and the first event after it unregisters the listener. registered and deadline
 * are shared between callers of start and the sensor callback thread, and are changed under the
 * instance lock.
 */
package app.sensor.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.crash.core.MiscUtils;
import app.sensor.history.ExceptionHistory;
import app.util.CommonUtils;
import sdk.bio.SolriLinManager;

/**
 * A sensor listener base class.
 */
public abstract class SensorListener implements SensorEventListener {

    public static final String TAG = SensorListener.class.getSimpleName();

    /* instances */
    public SensorManager sensorManager;

    /* states */
    public boolean registered;
    public long deadline;

    public SensorListener() {
        deadline = 0;
        registered = false;

        try {
            final Context context = SolriLinManager.appContext;
            // If appContext is null, the resulting exception is caught and recorded, leaving
            // sensorManager null so that start only logs.
            sensorManager = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        } catch (Exception e) {
            ExceptionHistory.INSTANCE.recordException(e);
        }
    }

    /**
     * Get one specified sensor type.
     *
     * @return type.
     */
    public abstract int getSensorType();

    /**
     * An callback to notify listener that sensor changed.
     *
     * @param event     sensor event.
     * @param timestamp current timestamp.
     */
    public abstract void onSample(SensorEvent event, long timestamp);

    /**
     * Start sensor materials.
     *
     * @param sampleTime sample time in milliseconds.
     */
    public void start(long sampleTime) {
        // Without a manager or a sensor of this type, start logs and returns without touching
        // deadline or registered.
        if (sensorManager == null || sensorManager.getDefaultSensor(getSensorType()) == null) {
            MiscUtils.logError(TAG, CommonUtils.newBuilderStr("Unable to start sensor:").append(getSensorType()).toString());
            return;
        }

        long deadline = System.currentTimeMillis() + sampleTime;

        synchronized (this) {
            // The deadline only moves later: start(5000) at time 1000 followed by start(1000) at
            // time 2000 keeps 6000, not 3000.
            if (deadline > this.deadline) {
                this.deadline = deadline;
            }

            // registered is checked inside the lock, so concurrent start calls register once.
            // registerListener returns false on failure, leaving registered false so a later start
            // tries again.
            if (sensorManager != null && !registered) {
                registered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(getSensorType()), SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == getSensorType()) {
            long now = System.currentTimeMillis();
            // time expires
            if (now >= deadline) {
                synchronized (this) {
                    if (sensorManager != null && registered && now >= this.deadline) {
                        sensorManager.unregisterListener(this);
                        registered = false;
                    }
                }

                // The event that arrives at or after the deadline is discarded, not sampled.
                return;
            }

            // Samples are stamped with wall-clock milliseconds from System.currentTimeMillis, not
            // with event.timestamp.
            onSample(event, now);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
