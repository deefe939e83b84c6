/*
 * Feeds accelerometer samples into AccelerometerHistory. SensorListener registers for this class's
 * sensor type and calls onSample for each event inside the sampling window, which copies the three
 * axis values into a new model queued with addAsync.
 */
package app.sensor.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import java.util.Objects;

import app.sensor.history.AccelerometerHistory;
import app.sensor.history.ExceptionHistory;
import app.sensor.history.SensorHistory;
import sg.bigo.sdk.solrilin.bio.models.AccelerometerEventModel;

/**
 * A sensor listener represents acceleration sensor.
 */
public class AccelerometerListener extends SensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    public void onSample(SensorEvent event, long timestamp) {
        // getInstance never returns null, so this check always passes.
        SensorHistory history = AccelerometerHistory.getInstance();
        Objects.requireNonNull(history);
        try {
            // copy values
            history.addAsync(new AccelerometerEventModel(timestamp, event.values[0], event.values[1], event.values[2]));
        } catch (Exception e) {
            // Failures while building or queueing the model, such as a values array shorter than
            // three, are stored as exception events instead of escaping the sensor callback.
            ExceptionHistory.INSTANCE.recordException(e);
        }
    }
}
