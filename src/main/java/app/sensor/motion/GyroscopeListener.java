/*
 * Feeds gyroscope samples into GyroscopeHistory. SensorListener registers for this sensor type and
 * calls onSample for each event before its deadline, which copies the three axis values into a
 * model queued with addAsync.
 */
package app.sensor.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import java.util.Objects;

import app.sensor.history.ExceptionHistory;
import app.sensor.history.GyroscopeHistory;
import app.sensor.history.SensorHistory;
import sg.bigo.sdk.solrilin.bio.models.GyroscopeEventModel;

/**
 * A sensor listener represents gyroscope sensor.
 */
public class GyroscopeListener extends SensorListener {

    @Override
    public int getSensorType() {
        return Sensor.TYPE_GYROSCOPE;
    }

    @Override
    public void onSample(SensorEvent event, long timestamp) {
        SensorHistory history = GyroscopeHistory.getInstance();
        // getInstance never returns null, so this check always passes.
        Objects.requireNonNull(history);

        try {
            // copy values
            history.addAsync(new GyroscopeEventModel(timestamp, event.values[0], event.values[1], event.values[2]));
        } catch (Exception e) {
            // Errors such as a values array shorter than three are recorded as exception events
            // instead of escaping the sensor callback.
            ExceptionHistory.INSTANCE.recordException(e);
        }
    }
}
