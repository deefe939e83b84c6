package sdk.bio;

import android.view.Window;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.crash.core.MiscUtils;
import app.sensor.SensorHub;
import app.sensor.history.ExceptionHistory;
import app.sensor.window.WindowCallbackWrapper;
import app.submit.ResultCallback;

import org.json.JSONObject;

/**
 * Wraps a window's callback to track input, then submits the report after delayMillis.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WindowTrackTask implements Runnable {

    public final BioReporter reporter;
    public final Window window;
    public final JSONObject json;
    public final ResultCallback callback;
    public final long delayMillis;

    public WindowTrackTask(BioReporter reporter, @Nullable Window window, JSONObject json,
                    @Nullable ResultCallback callback, long delayMillis) {
        this.reporter = reporter;
        this.window = window;
        this.json = json;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // A null window skips tracking and only schedules the submit.
        if (null != window) {
            SensorHub hub = SensorHub.INSTANCE;
            Window found = null;
            // The list holds weak references; cleared entries are skipped by the equality test.
            for (WeakReference<Window> it: hub.windows) {
                found = it.get();
                if (window.equals(found)) break;
                found = null;
            }
            // An already-tracked window gets a fresh wrapper unless its callback is already a
            // WindowCallbackWrapper.
            if (null != found) {
                Window.Callback oldCallback = window.getCallback();
                if (oldCallback instanceof WindowCallbackWrapper) {
                    MiscUtils.logError(SensorHub.TAG, "Bio callback as expected");
                } else if (null == oldCallback) {
                    MiscUtils.logError(SensorHub.TAG, "No callback for tracked window!");
                    new WindowCallbackWrapper(window);
                } else {
                    MiscUtils.logError(SensorHub.TAG, "Unexpected callback:" + oldCallback);
                    new WindowCallbackWrapper(window);
                }
            } else {
                new WindowCallbackWrapper(window);
                // Registered so BioReporter.submit can later restore and drop the wrapper.
                hub.windows.add(new WeakReference<>(window));
            }
        }

        // The submit always runs on the scheduler, after the tracking above.
        SolriLinManager.scheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    reporter.submit(json, callback);
                } catch (Throwable t) {
                    // With no callback, a failure is neither recorded nor reported.
                    if (callback != null) {
                        ExceptionHistory.INSTANCE.recordException(t);
                        callback.onFailure(t);
                    }
                }
            }
        }, delayMillis);
    }
}
